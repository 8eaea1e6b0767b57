package app.editor.listeners

import g.c.a.i_2
import g.c.a.j_2

/**
 * Stateless singleton. a ignores its argument, including null.
 */
internal object NoOpCallback : j_2 {
    override fun a(value: i_2?) = Unit
}
