package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A Java holder's lambda whose body draws in a row (ComposableLambdas3's and PlaceholderLambdas'
 * button labels) as a button's content, the row scope passed on. A Kotlin `as` cast to
 * `@Composable RowScope.() -> Unit` checks the arity first and refuses a ComposableLambda, whose
 * first function type is the two-argument one.
 */
internal fun rowContent(lambda: ComposableLambda): @Composable RowScope.() -> Unit = { lambda.invoke(this, currentComposer, 0) }

