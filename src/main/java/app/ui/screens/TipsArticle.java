/*
 * Immutable value object describing a tips article, with equality, hashing and a text form that
 * cover all seven fields.
 */
package app.ui.screens;

public final class TipsArticle {
    public final int id;
    public final String title;
    public final String summary;
    public final String content;
    public final String category;
    /**
     * Kept as a String and compared as text, not parsed.
     */
    public final String date;
    /**
     * Compared and hashed as a plain int.
     */
    public final int imageRes;

    public TipsArticle(
            int id,
            String title,
            String summary,
            String content,
            String category,
            String date,
            int imageRes) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.content = content;
        this.category = category;
        this.date = date;
        this.imageRes = imageRes;
    }

    @Override
    public final boolean equals(Object other) {

        // An object is always equal to itself. Null or a non-TipsArticle is never equal.
        if (this != other) {
            if (other instanceof TipsArticle) {
                TipsArticle article = (TipsArticle) other;

                // The string fields are compared by calling equals on this object's values, so a
                // null string field in this instance throws NullPointerException.
                if (id == article.id && title.equals(article.title) && summary.equals(article.summary) && content.equals(article.content) && category.equals(article.category) && date.equals(article.date) && imageRes == article.imageRes) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash = (hash + fieldHash) * 31, starting from the id. For id
        // 2 the starting value is 62.
        int hash = Integer.hashCode(
                id) * 31;
        hash = (hash + this.title.hashCode()) * 31;
        hash = (hash + this.summary.hashCode()) * 31;
        hash = (hash + this.content.hashCode()) * 31;
        hash = (hash + this.category.hashCode()) * 31;
        hash = (hash + this.date.hashCode()) * 31;
        // imageRes is added last without the multiply. So two articles that differ only by
        // imageRes 1 and 2 have hashes exactly one apart.
        return Integer.hashCode(this.imageRes) + hash;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, giving a form such as TipsArticle(id=2, title=...,
        // imageRes=5).
        StringBuilder sb = new StringBuilder("TipsArticle(id=").append(this.id).append(", title=").append(this.title).append(", summary=");
        sb.append(this.summary).append(", content=").append(this.content).append(", category=");
        sb.append(this.category).append(", date=").append(this.date).append(", imageRes=");
        return sb.append(this.imageRes).append(")").toString();
    }
}
