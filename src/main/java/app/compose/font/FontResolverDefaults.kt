/*
 * Gives FontFamily.Resolver.resolve default arguments, so a caller passes only the values it
 * changes and gets back the resolver's State unchanged.
 */
package app.compose.font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

object FontResolverDefaults {
    
    /**
     * With no arguments this resolves a null family at Normal weight and style, with all synthesis
     * allowed.
     */
    @JvmStatic
    fun FontFamily.Resolver.resolveWithDefaults(
        fontFamily: FontFamily? = null,
        fontWeight: FontWeight = FontWeight.Normal,
        fontStyle: FontStyle = FontStyle.Normal,
        fontSynthesis: FontSynthesis = FontSynthesis.All
    ): State<Any> {
        return this.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
    }
}
