/*
 * Contract for one pipeline stage: a fixed name and an execute method that queues the next stage.
 */
package amazing.pipeline;

import amazing.imageloader2.ImageRequest;

public interface Step {

    /**
     * 获取当前步骤的名称
     */
    String getName();

    void execute(ImageRequest request);
}
