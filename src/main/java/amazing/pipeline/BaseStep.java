/*
 * Empty abstract Step base. ImageTypeStep implements Step directly, so a BaseStep variable cannot
 * hold it.
 */
package amazing.pipeline;

public abstract class BaseStep implements Step {
}
