/*
 * Holds one branch's name, location, description and map URL as plain values.
 */
package app.ui.screens

data class BranchInfo(val name: String, val location: String, val description: String, val mapUrl: String)
