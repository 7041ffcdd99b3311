/*
 * Extension functions on PlatformResolveInterceptor that hand each font attribute back exactly as
 * given: family, style, synthesis and weight pass through untouched, so resolving through them
 * alters nothing. They share no state and can be called in any order.
 */
package app.compose.font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformResolveInterceptor

object PlatformInterceptors {
    
    @JvmStatic
    fun PlatformResolveInterceptor.interceptFontFamilyMethod(
        fontFamily: FontFamily?
    ): FontFamily? {
        // A null family stays null; no default family is put in its place.
        return fontFamily
    }
    
    @JvmStatic
    fun PlatformResolveInterceptor.interceptFontStyleMethod(
        fontStyle: FontStyle
    ): FontStyle {
        return fontStyle
    }
    
    @JvmStatic
    fun PlatformResolveInterceptor.interceptFontSynthesisMethod(
        fontSynthesis: FontSynthesis
    ): FontSynthesis {
        return fontSynthesis
    }
    
    @JvmStatic
    fun PlatformResolveInterceptor.interceptFontWeightMethod(
        fontWeight: FontWeight
    ): FontWeight {
        return fontWeight
    }
}
