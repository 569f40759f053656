// Stand-in for the components library's factory: builds a component from the container.
package components;

public interface ComponentProvider {
    Object create(ComponentContainer container);
}
