package vendor.sdk.core.strings;

/**
 * Stand-in for the billing SDK's hidden string table: hands back an opaque key, distinct for each index.
 */
public class NativeBridge {
    public static String huvia(int n) {
        return "nb#" + n;
    }
}
