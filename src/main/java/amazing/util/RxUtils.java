package amazing.util;

import androidx.annotation.NonNull;

public class RxUtils {
    public static <T> amazing.jd.m<T, T> ioToMainTransformer() {
        return new amazing.jd.m<T, T>() {
            @Override
            @NonNull
            public  amazing.jd.l<T> a(@NonNull amazing.jd.i<T> upstream) {
                return upstream
                        .f(new amazing.od.c<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        })
                        .w(amazing.be.a.b())
                        .t(amazing.ld.a.a());
            }
        };
    }
}
