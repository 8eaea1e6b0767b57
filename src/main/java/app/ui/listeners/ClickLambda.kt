/*
 * Wraps a View callback; invoking it forwards to func through delegation.
 */
package app.ui.listeners

import android.view.View

class ClickLambda(private val func: (View) -> Unit) : (View) -> Unit by func
