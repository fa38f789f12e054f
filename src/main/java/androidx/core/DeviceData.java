package androidx.core;

/**
 * Describes the architecture, model, processor count, total RAM, disk space, emulator flag,
 * state, manufacturer and model class of a device.
 */
public final class DeviceData extends DeviceReport.DeviceSnapshot {

  /** The architecture of the device. */
  public final int arch;
  /** The model of the device. */
  public final String model;
  /** The number of available processors on the device. */
  public final int availableProcessors;
  /** The total RAM of the device. */
  public final long totalRam;
  /** The disk space of the device. */
  public final long diskSpace;
  /** Whether the device is an emulator or not. */
  public final boolean isEmulator;
  /** Information about the state of the device. */
  public final int state;
  /** The device manufacturer. */
  public final String manufacturer;
  /** The model class of the device. */
  public final String modelClass;

  /**
   * A null model, manufacturer or modelClass throws NullPointerException naming the field, so
   * equals and hashCode can call methods on them without null checks. Numeric fields are accepted
   * as given.
   */
  public DeviceData(
      int arch,
      String model,
      int availableProcessors,
      long totalRam,
      long diskSpace,
      boolean isEmulator,
      int state,
      String manufacturer,
      String modelClass) {
    this.arch = arch;
    if (model == null) {
      throw new NullPointerException("Null model");
    }
    this.model = model;
    this.availableProcessors = availableProcessors;
    this.totalRam = totalRam;
    this.diskSpace = diskSpace;
    this.isEmulator = isEmulator;
    this.state = state;
    if (manufacturer == null) {
      throw new NullPointerException("Null manufacturer");
    }
    this.manufacturer = manufacturer;
    if (modelClass == null) {
      throw new NullPointerException("Null modelClass");
    }
    this.modelClass = modelClass;
  }

  @Override
  public int getArch() {
    return arch;
  }

  @Override
  public String getModel() {
    return model;
  }

  @Override
  public int getAvailableProcessors() {
    return availableProcessors;
  }

  @Override
  public long getTotalRam() {
    return totalRam;
  }

  @Override
  public long getDiskSpace() {
    return diskSpace;
  }

  @Override
  public boolean isEmulator() {
    return isEmulator;
  }

  @Override
  public int getState() {
    return state;
  }

  @Override
  public String getManufacturer() {
    return manufacturer;
  }

  @Override
  public String getModelClass() {
    return modelClass;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceSnapshot is compared through its getters, so another implementation holding the
    // same values is equal to this one.
    if (o instanceof DeviceReport.DeviceSnapshot) {
      DeviceReport.DeviceSnapshot that = (DeviceReport.DeviceSnapshot) o;
      return this.arch == that.getArch()
          && this.model.equals(that.getModel())
          && this.availableProcessors == that.getAvailableProcessors()
          && this.totalRam == that.getTotalRam()
          && this.diskSpace == that.getDiskSpace()
          && this.isEmulator == that.isEmulator()
          && this.state == that.getState()
          && this.manufacturer.equals(that.getManufacturer())
          && this.modelClass.equals(that.getModelClass());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field, in declaration order, is XORed in after a multiply by 1000003, with int overflow
    // wrapping. Long fields fold their high half into the low half: totalRam 0x100000002
    // contributes 3. The boolean adds 1231 or 1237, as Boolean.hashCode does. Any field added to
    // equals must be added here too.
    int h = 1;
    h *= 1000003;
    h ^= arch;
    h *= 1000003;
    h ^= model.hashCode();
    h *= 1000003;
    h ^= availableProcessors;
    h *= 1000003;
    h ^= (totalRam >>> 32) ^ totalRam;
    h *= 1000003;
    h ^= (diskSpace >>> 32) ^ diskSpace;
    h *= 1000003;
    h ^= isEmulator ? 1231 : 1237;
    h *= 1000003;
    h ^= state;
    h *= 1000003;
    h ^= manufacturer.hashCode();
    h *= 1000003;
    h ^= modelClass.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeviceData{"
        + "arch=" + arch + ", "
        + "model=" + model + ", "
        + "availableProcessors=" + availableProcessors + ", "
        + "totalRam=" + totalRam + ", "
        + "diskSpace=" + diskSpace + ", "
        + "isEmulator=" + isEmulator + ", "
        + "state=" + state + ", "
        + "manufacturer=" + manufacturer + ", "
        + "modelClass=" + modelClass
        + "}";
  }

}
