/*
 * Routes one untyped argument to a function chosen by the kind given at construction and returns
 * that function's result. Kinds 14 to 27 each have their own branch, and any kind without one
 * takes the else branch. Kinds 15 to 17 cast the argument first, so passing the wrong type there
 * throws ClassCastException.
 */
package app.ui

import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringKt
import androidx.compose.ui.text.MultiParagraphKt
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.SaversKt

class NavigationActionLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 to 13, the app's navigation options and argument types, are in
            // NavArgumentLambdas.kt.
            14 -> return GlobalSnapshot.a(p1)
            15 -> return SnapshotKt.d(p1 as SnapshotIdSet)
            16 -> return AnnotatedStringKt.c(p1 as AnnotatedString.Annotation)
            17 -> return MultiParagraphKt.a(p1 as ParagraphInfo)
            18 -> return SaversKt.y(p1)
            19 -> return SaversKt.F(p1)
            20 -> return SaversKt.v(p1)
            21 -> return SaversKt.o(p1)
            22 -> return SaversKt.m(p1)
            23 -> return SaversKt.N(p1)
            24 -> return SaversKt.d(p1)
            25 -> return SaversKt.M(p1)
            26 -> return SaversKt.i(p1)
            27 -> return SaversKt.I(p1)
            else -> return SaversKt.K(p1)
        }
        return Unit
    }
}
