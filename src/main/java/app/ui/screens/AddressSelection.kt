package app.ui.screens

/**
 * The address a form edits as a draft and commits (copyEditedFields); no file held the type and
 * its callers read none of its members.
 */
class AddressSelection
