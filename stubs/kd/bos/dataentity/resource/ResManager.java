// Stand-in for the host's resource manager: gives back the built-in text, with no translations.
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String text, String resId, String project, Object... args) {
        return text;
    }
}
