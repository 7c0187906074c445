package amazing.adcap;

public interface ProgressListener {
    void onTick(int elapsedSeconds);
    void onProgress(int remainingSeconds, float fraction);
    void onFinish();
}
