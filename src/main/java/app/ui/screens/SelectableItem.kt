package app.ui.screens

/** The item a selection state holds (NavItemSelectAction kind 18 puts the picked one in it). */
class SelectableItem
