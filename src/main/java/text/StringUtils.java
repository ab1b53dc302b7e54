package text;

public final class StringUtils {
    public static String concatPair(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concatTriple(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
