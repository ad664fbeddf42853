/*
 * Carries a code, title, description and format style, all fixed at construction and exposed only
 * through getters, alongside a public rounding mode field that callers may set directly at any
 * time.
 */
package casio.units.model;

import casio.e.a.result.FormatResult;

import java.math.RoundingMode;

public class UnitDescriptor {

    public RoundingMode roundingMode;
    protected System systemClock;
    private String title;
    private String code;
    private String description;
    private FormatResult style;

    public UnitDescriptor( String code, String title, String description, FormatResult style )
    {
        this.code = code;
        this.title = title;
        this.description = description;
        this.style = style;
    }

    public String getCode()
    {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public FormatResult getStyle() {
        return style;
    }

}
