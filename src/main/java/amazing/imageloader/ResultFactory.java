/*
 * Builds a Response subtype from a Spec that describes the request.
 */
package amazing.imageloader;

public interface ResultFactory<T extends Response> {

  T create(Spec spec);
}
