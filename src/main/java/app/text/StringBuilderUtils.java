/*
 * Appends index plus offset, then the separator, to the caller's builder; nothing is returned.
 */
package app.text;

/**
 * Builds progress labels: appendSum(3, 1, " / ", builder) appends "4 / ".
 */
public final class StringBuilderUtils {
    public static void appendSum(int index, int offset, String separator, StringBuilder builder) {
        builder.append(index + offset).append(separator);
    }
}
