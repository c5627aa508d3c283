/*
 * Copies the name, phone and address drafts into their saved states only while editing is true;
 * otherwise nothing changes.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

fun copyEditedFields(
    editing: MutableState<Boolean>,
    nameDraft: MutableState<String>, name: MutableState<String>,
    phoneDraft: MutableState<String>, phone: MutableState<String>,
    addressDraft: MutableState<AddressSelection>, address: MutableState<AddressSelection>
) {
    // The editing flag itself is never reset here, so the caller must turn it off.
    if (editing.value) { name.value = nameDraft.value; phone.value = phoneDraft.value; address.value = addressDraft.value }
}
