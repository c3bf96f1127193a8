package results;

public class ResultSource {
    public static int code;
}
