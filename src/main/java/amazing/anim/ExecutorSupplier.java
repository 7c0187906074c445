package amazing.anim;

import amazing.pe.k;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ExecutorSupplier extends k<ExecutorService> implements amazing.oe.a<ExecutorService> {
    public static final ExecutorSupplier INSTANCE = new ExecutorSupplier();

    ExecutorSupplier() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return Executors.newFixedThreadPool(2);
    }
}
