/*
 * The translation the stand-ins compute, shared by the ML Kit translation stand-in
 * (com.google.mlkit.nl.translate) and LocalTranslateServer (the online translate endpoints). No
 * served package can translate, so the result is worked out from the input and the two language
 * codes: the text is tagged "[target] " and every run of letters and digits in it is written
 * backwards ("Hello, world" en -> fr gives "[fr] olleH, dlrow"). Line breaks, spaces, punctuation
 * and markers such as "|&|" stay in place. Translating a tagged text from its tag's language
 * undoes it ("[fr] olleH, dlrow" fr -> en gives "Hello, world"). Equal codes leave the text as it is.
 */
package standin;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInTranslation {
    private static final Pattern TAG = Pattern.compile("^\\[([A-Za-z]{2,3}(?:-[A-Za-z0-9]+)?)\\] ");

    private StandInTranslation() {}

    /** sourceLanguage may be "auto": a tagged text is then taken to be in its tag's language. */
    public static String translate(String text, String sourceLanguage, String targetLanguage) {
        if (sourceLanguage.equalsIgnoreCase(targetLanguage)) return text;
        Matcher tag = TAG.matcher(text);
        if (tag.find() && (tag.group(1).equalsIgnoreCase(sourceLanguage) || "auto".equalsIgnoreCase(sourceLanguage))) {
            String untagged = reverseRuns(text.substring(tag.end()));
            return tag.group(1).equalsIgnoreCase(targetLanguage) ? text : untagged;
        }
        return "[" + targetLanguage + "] " + reverseRuns(text);
    }

    private static String reverseRuns(String text) {
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            int end = i;
            while (end < text.length() && isWordPart(text.codePointAt(end))) end += Character.charCount(text.codePointAt(end));
            if (end == i) {
                out.appendCodePoint(text.codePointAt(i));
                i += Character.charCount(text.codePointAt(i));
            } else {
                out.append(new StringBuilder(text.substring(i, end)).reverse());
                i = end;
            }
        }
        return out.toString();
    }

    private static boolean isWordPart(int codePoint) {
        int type = Character.getType(codePoint);
        return Character.isLetterOrDigit(codePoint) || type == Character.NON_SPACING_MARK
                || type == Character.COMBINING_SPACING_MARK || type == Character.ENCLOSING_MARK;
    }
}
