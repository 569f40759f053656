// Stand-in for the registry's type handler: stored in maps, never called.
package registry;

public interface TypeHandler {
}
