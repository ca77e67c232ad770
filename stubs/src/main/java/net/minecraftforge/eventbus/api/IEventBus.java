package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

/**
 * Stand-in for Forge's event bus: listeners by the event type they take (read from the lambda, as Forge does),
 * generic listeners by the event's generic type, and the static subscriber methods of a class.
 */
public class IEventBus {
    private record Listener(Class<?> type, Class<?> generic, Consumer<Event> call) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    private void add(Class<?> type, Class<?> generic, Consumer<? extends Event> listener) {
        listeners.add(new Listener(type, generic, (Consumer<Event>) listener));
    }

    public <T extends Event> void addListener(Consumer<T> listener) {
        add(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), null, listener);
    }

    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> generic, Consumer<T> listener) {
        add(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), generic, listener);
    }

    /** Registers every static method of the class marked with SubscribeEvent. */
    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getMethods()) {
            // Forge throws instead of skipping.
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1) {
                add(m.getParameterTypes()[0], null, (Event e) -> {
                    try {
                        m.invoke(null, e);
                    } catch (ReflectiveOperationException ex) {
                        throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex);
                    }
                });
            }
        }
    }

    /**
     * Added order, always false; Forge sorts by priority and returns whether cancelled.
     */
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (l.type.isInstance(event) && (l.generic == null || event instanceof GenericEvent<?> g && g.getGenericType() == l.generic)) {
                l.call.accept(event);
            }
        }
        return false;
    }
}
