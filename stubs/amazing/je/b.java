// Stand-in for Kotlin's platform implementations (kotlin.internal.PlatformImplementations): the default random, as the copy's RandomBase.
package amazing.je;

import amazing.random.RandomBase;
import amazing.random.ThreadLocalRandom2;

public final class b {

    public static final b a = new b();

    public RandomBase b() {
        return new ThreadLocalRandom2();
    }
}
