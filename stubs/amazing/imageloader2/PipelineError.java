// Plain stand-in for the Pangle image loader's error record (library copies in amazing.pipeline only).
package amazing.imageloader2;

public class PipelineError {

    public PipelineError(int code, String message, Throwable error) {
    }
}
