/*
 * Builds a SpannableString in which the first occurrence of a word is drawn bold in a given color.
 */
package app.support

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

object HighlightSpans {

    fun highlightWord(
        @ColorInt color: Int,
        text: String,
        word: String
    ): SpannableString {
        val spannable = SpannableString(text)
        val colorSpan = ForegroundColorSpan(color)
        // Both spans cover only the first match, from indexOf(word) to indexOf(word) + length;
        // e.g. text "Free 2 GB" with word "2 GB" gives 5..9. If the word is absent, indexOf is -1
        // and setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(
            colorSpan,
            text.indexOf(word),
            text.indexOf(word) + word.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(
            boldSpan,
            text.indexOf(word),
            text.indexOf(word) + word.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
}
