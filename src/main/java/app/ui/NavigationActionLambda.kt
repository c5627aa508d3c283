package app.ui

import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringKt
import androidx.compose.ui.text.MultiParagraphKt
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.SaversKt
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

class NavigationActionLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> p1 as Boolean
            1 -> {
                p1 as NavOptionsBuilder
                p1.popUpTo("home") { inclusive = true }
                p1.launchSingleTop = true
                p1.restoreState = true
            }
            2 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
            }
            3 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
                p1.defaultValue = 0
            }
            4 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                p1.nullable = true
                p1.defaultValue = null
            }
            5 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                p1.nullable = true
                p1.defaultValue = null
            }
            6 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
            }
            7 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
            }
            8 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
            }
            9 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
                p1.defaultValue = 0
            }
            10 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
            }
            11 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
                p1.defaultValue = 0
            }
            12 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                p1.nullable = true
                p1.defaultValue = null
            }
            13 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
            }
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
