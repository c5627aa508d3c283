/*
 * Value holder pairing a display name with an integer icon resource id. Equality, hashing and the
 * text form are all derived from both fields.
 */
package app.ui.screens;

public final class QuickCategory {
    public final int iconRes;
    public final String name;

    public QuickCategory(String name, int i) {
        this.name = name;
        this.iconRes = i;
    }

    public final boolean equals(Object obj) {
        // Two instances are equal only when both the names and the icon ids match. A null name
        // makes this throw NullPointerException.
        if (this != obj) {
            return (obj instanceof QuickCategory) && this.name.equals(((QuickCategory) obj).name) && this.iconRes == ((QuickCategory) obj).iconRes;
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the name's hash by 31 and adds the icon id, matching equals, which compares
        // the same two fields.
        return Integer.hashCode(this.iconRes) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "QuickCategory(name=" + this.name + ", iconRes=" + this.iconRes + ")";
    }
}
