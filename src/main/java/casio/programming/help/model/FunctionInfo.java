package casio.programming.help.model;

/**
 * One documented function: its name, the name of its help page under help/functions/ and a short
 * description (null when the page gives none).
 */
public class FunctionInfo {
    private final String name;
    private final String fileName;
    private final String description;

    public FunctionInfo(String name, String fileName, String description) {
        this.name = name;
        this.fileName = fileName;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHelpName() {
        return fileName;
    }
}
