// Stand-in for Firebase's Kotlin entry object (`Firebase`, obfuscated): the handle that Remote Config is asked with.
package amazing.oa;

public final class a {
    public static final a a = new a();

    private a() {
    }
}
