package player.events;

/**
 * Player details handed to an event sink; the sink names it only as a parameter type.
 */
public final class PlayerInfo {
}
