package amazing.queue;

public interface ExtendedQueue<T> extends IndexedQueue<T>, amazing.md.c {}
