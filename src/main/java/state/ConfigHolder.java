package state;

public class ConfigHolder {
    public static int mode;
}
