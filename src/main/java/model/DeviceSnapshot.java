package model;

/**
 * The device state handed to HardwareInfo.storeInfo along with the measured values; it carries no
 * fields of its own.
 */
public final class DeviceSnapshot {
}
