package helper;

/**
 * The scroll helper that NewHomeShelfFragment holds in its scrollHelper field. Nothing reads or
 * calls it yet, so it has no members.
 */
public final class ShelfScrollHelper {
}
