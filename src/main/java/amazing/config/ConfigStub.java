/*
 * Final class with no fields, methods or constructors declared, so it carries no state or
 * behaviour.
 */
package amazing.config;

public final class ConfigStub {
}
