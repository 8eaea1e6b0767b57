package app.editor.listeners

import g.c.a.d
import g.c.a.e_2

/**
 * Stateless singleton. a ignores its argument, including null.
 */
internal object NoOpListener : d {
    override fun a(value: e_2?) = Unit
}
