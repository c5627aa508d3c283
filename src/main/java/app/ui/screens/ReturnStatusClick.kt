package app.ui.screens

/**
 * A click on the order card's return-status banner: an accepted return opens the refund
 * (onAcceptClick), a pending or rejected one the request (onReviewClick); a cancelled one does
 * nothing.
 */
class ReturnStatusClick(
    private val accepted: Boolean,
    private val onAcceptClick: () -> Unit,
    private val pending: Boolean,
    private val rejected: Boolean,
    private val onReviewClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Accepted is checked first. With none of the three flags set, as for a cancelled return,
        // the click does nothing.
        if (accepted) onAcceptClick() else if (pending || rejected) onReviewClick()
    }
}
