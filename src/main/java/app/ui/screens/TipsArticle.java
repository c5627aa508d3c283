package app.ui.screens;

public final class TipsArticle {
    public final int id;
    public final String title;
    public final String summary;
    public final String content;
    public final String category;
    public final String date;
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

        if (this != other) {
            if (other instanceof TipsArticle) {
                TipsArticle article = (TipsArticle) other;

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
        int hash = Integer.hashCode(
                id) * 31;
        hash = androidx.compose.foundation.text.modifiers.a_2.c(
                hash, 31, this.title);
        hash = androidx.compose.foundation.text.modifiers.a_2.c(
                hash, 31, this.summary);
        hash = androidx.compose.foundation.text.modifiers.a_2.c(
                hash, 31, this.content);
        hash = androidx.compose.foundation.text.modifiers.a_2.c(
                hash, 31, this.category);
        hash = androidx.compose.foundation.text.modifiers.a_2.c(
                hash, 31, this.date);
        return Integer.hashCode(this.imageRes) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = com.google.android.filament.utils.a_2.p(this.id, "TipsArticle(id=", ", title=", this.title, ", summary=");
        androidx.compose.foundation.text.modifiers.a_2.s(sb, this.summary, ", content=", this.content, ", category=");
        androidx.compose.foundation.text.modifiers.a_2.s(sb, this.category, ", date=", this.date, ", imageRes=");
        return androidx.compose.foundation.text.modifiers.a_2.o(sb, this.imageRes, ")");
    }
}
