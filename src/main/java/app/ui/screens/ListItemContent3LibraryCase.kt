package app.ui.screens

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

// The library body that stood among ListItemContent3's kinds: any kind above 1 was Room's cursor
// factory (sqlite-framework's FrameworkSQLiteDatabase query path), which binds through the internal
// FrameworkSQLiteProgram that no served artifact exposes, so this file is left out of the build;
// nothing in the app builds these kinds.
fun listItemContent3LibraryCase(payload: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    // Any kind other than 0 or 1 acts as a cursor factory, and payload must then be a
    // SupportSQLiteQuery.
    val database = p1 as SQLiteDatabase?
    val driver = p2 as SQLiteCursorDriver?
    val editTable = p3 as String?
    val query = p4 as SQLiteQuery?
    val supportQuery = payload as SupportSQLiteQuery
    // Arguments are bound onto the query before the cursor is built; query must not be null or
    // this throws.
    supportQuery.bindTo(FrameworkSQLiteProgram(query!!))
    // The cursor reads through the same SQLiteQuery the arguments were just bound to, so binding
    // must stay before this line. The cursor returned is open, and whoever receives it closes it.
    return SQLiteCursor(driver, editTable, query)
}
