/*
 * Builds the unit converter's whole catalogue as new objects each time createCategories runs. Each
 * category has one private method, which calls createCategory for the category-wide settings and
 * then addUnit once per unit, in the order the units should first appear. addUnit numbers each
 * unit from the count already in its category and returns it, so a few calls chain setHistorical
 * or setFactor onto the stored unit. The class has no fields and keeps nothing between calls:
 * every list, category and unit is created fresh. The adds inside a method set the default unit
 * order, and createCategories adds categories in rising scale.
 */
package casio.units;

import com.ralbero.calc.ti36.R;

import casio.calc.units.flow.VolumeUnit;
import casio.calculator.model.BufferAccess;
import casio.calculator.model.BufferHolder;
import casio.calculator.model.CharacterHolder;
import casio.calculator.model.ClassHolder;
import casio.calculator.model.DescriptorHolder;
import casio.calculator.model.ErrorReporter;
import casio.calculator.model.FieldHolder;
import casio.calculator.model.FileErrorHolder;
import casio.calculator.model.FileHolder;
import casio.calculator.model.FileLoader;
import casio.calculator.model.FileReaderHolder;
import casio.calculator.model.FloatHolder;
import casio.calculator.model.LogBuffer;
import casio.calculator.model.NumberFormatter;
import casio.calculator.model.ObjectErrorHolder;
import casio.calculator.model.ObjectStreamHolder;
import casio.calculator.model.ObjectWriterHolder;
import casio.calculator.model.OutputHolder;
import casio.calculator.model.ProcessHolder;
import casio.calculator.model.ReaderHolder;
import casio.calculator.model.ReaderInfo;
import casio.calculator.model.ReportWriter;
import casio.calculator.model.RoundingHolder;
import casio.calculator.model.SerialHolder;
import casio.calculator.model.SettingsHolder;
import casio.calculator.model.StreamWriter;
import casio.calculator.model.StringReaderHolder;
import casio.calculator.model.TextBuilder;
import casio.calculator.model.TextHolder;
import casio.calculator.model.ThreadHolder;
import casio.calculator.model.ThreadLocalHolder;
import casio.calculator.model.TokenHolder;
import casio.calculator.model.ValueHolder;
import casio.calculator.model.WriterHolder;
import casio.conversion.units.angle.AngleConverter;
import casio.conversion.units.mass.MassConverter;
import casio.converter.ui.UnitConverterFragment;
import casio.converter.units.exchange.ExchangeRates;
import casio.core.units.volume.VolumeBase;
import casio.d.i.arith.ArithmeticConverter;
import casio.d.i.convert.ScaledConversion;
import casio.d.i.duration.DurationUnit;
import casio.d.i.memory.MemoryContextBase;
import casio.d.i.temperature.Celsius;
import casio.d.i.temperature.Fahrenheit;
import casio.d.i.temperature.Kelvin;
import casio.d.i.temperature.Newton;
import casio.d.i.temperature.Rankine;
import casio.d.i.temperature.Reaumur;
import casio.d.i.temperature.Romer;
import casio.decimal.calc.Currency;
import casio.decimal.calc.Quantity;
import casio.decimal.calc.Temperature;
import casio.unit.binary.BinaryUnit;
import casio.units.area.AreaConverter;
import casio.units.area2.AreaUnit;
import casio.units.factors.UnitFactor;
import casio.units.legacy.UnitScale;
import casio.units.length.LengthUnit;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;
import casio.units.model.speed.RateUnit;
import casio.units2.UnitBase;

import java.util.ArrayList;

/**
 * Builds the unit converter's categories and their units, which UnitRepository.load() then
 * localizes, filters and sorts.
 *
 * A category holds its code, its name (rank), its group (order; the group's name heads the group
 * in the list), its place in the default order (scale), its icon (position), its description
 * (column count, 0 for none), the code of the unit converted to by default (subtitle) and the
 * converter screen made for it (the currency screen is an ObjectWriterHolder).
 *
 * A unit holds its code, its name and symbol, the class that converts it (units of one category
 * share a base class, and a class is picked by its factor, not by its name), its
 * place in the default order (logical order), whether it is historical, and, for units of the
 * generic rate class, the factor to the category's base unit. Currency units are named by their
 * lowercase ISO code; the rates come from CurrencyConverter.
 */
public class UnitFactory {

    /**
     * Returns 35 categories in a new list, each built by its own method, so a caller can reorder
     * or drop entries without touching the result of another call. The adds run in the same order
     * as the scale values passed to createCategory, which rise from 110 for length to 640 for
     * water hardness. The groups come in unbroken runs: ten common, ten science, six electricity,
     * three light, two computing and four other. A new category keeps that agreement only if its
     * scale value falls between those of its neighbours in this list.
     */
    public static ArrayList<UnitCategory> createCategories() {
        ArrayList<UnitCategory> categories = new ArrayList<>();
        // The common group covers length through angle, with scales 110 to 200 in steps of ten,
        // all using the common icon and passing no description.
        categories.add(createLengthCategory());
        categories.add(createAreaCategory());
        categories.add(createVolumeCategory());
        categories.add(createMassCategory());
        categories.add(createTemperatureCategory());
        categories.add(createTimeCategory());
        categories.add(createSpeedCategory());
        categories.add(createCurrencyCategory());
        categories.add(createFuelEconomyCategory());
        categories.add(createAngleCategory());
        // Pressure opens the science group. Its scale of 210 follows angle's 200, and the group
        // runs in steps of ten to viscosity at 300.
        categories.add(createPressureCategory());
        categories.add(createEnergyCategory());
        categories.add(createPowerCategory());
        categories.add(createForceCategory());
        categories.add(createTorqueCategory());
        categories.add(createAccelerationCategory());
        categories.add(createDensityCategory());
        categories.add(createFlowCategory());
        categories.add(createAngularVelocityCategory());
        categories.add(createViscosityCategory());
        // Charge opens the electricity group at 310; the six electricity categories end with
        // magnetic flux density at 360.
        categories.add(createChargeCategory());
        categories.add(createCurrentCategory());
        categories.add(createVoltageCategory());
        categories.add(createResistanceCategory());
        categories.add(createCapacitanceCategory());
        categories.add(createMagneticFluxDensityCategory());
        // Luminance opens the light group. Its scale starts a new hundred at 410 rather than
        // continuing from 360, so the numbering leaves a gap between groups.
        categories.add(createLuminanceCategory());
        categories.add(createIlluminanceCategory());
        categories.add(createRadioactivityCategory());
        // The computing group holds just data storage at 510 and data transfer at 520.
        categories.add(createDataStorageCategory());
        categories.add(createDataTransferCategory());
        // The four categories of the other group, scaled 610 to 640, are the only ones that pass a
        // description resource instead of 0.
        categories.add(createAstronomicalCategory());
        categories.add(createPrefixesCategory());
        categories.add(createCountingCategory());
        categories.add(createWaterHardnessCategory());
        return categories;
    }

    /**
     * Copies its eight arguments into a new UnitCategory with one setter each, with no check,
     * default or lookup, so a wrong resource id or code passes through unchanged. For example, the
     * length call yields code length, the length title as rank, the common group as order, scale
     * 110, the common icon as position, column count 0, subtitle foot and StreamWriter as
     * converter class. The setters run in a fixed sequence, but none depends on another here.
     */
    private static UnitCategory createCategory(String code, int name, int group, int scale,
            int icon, int description, String defaultTargetUnit,
            Class<? extends UnitConverterFragment> converterClass) {
        // A new category is made on each call and nothing is cached, so two calls with the same
        // code give two separate objects.
        UnitCategory category = new UnitCategory();
        category.setCode(code);
        category.setRank(name);
        category.setOrder(group);
        // Every call in this file passes a multiple of ten, from 110 to 640. That leaves nine
        // unused values between neighbouring categories for a new one to take.
        category.setScale(scale);
        category.setPosition(icon);
        // The description argument lands in the column count. Thirty-one categories pass 0; only
        // astronomical, prefixes, counting and water hardness pass a string resource.
        category.setColumnCount(description);
        // The subtitle is a unit code, not a resource. Each of the 35 categories passes a code it
        // also adds as a unit, so renaming a unit code means changing the matching subtitle too.
        category.setSubtitle(defaultTargetUnit);
        // Only the class is stored; no screen is created here. The parameter's bound means every
        // class passed must extend UnitConverterFragment. One class can serve two categories: area
        // and density both pass BufferHolder.
        category.setConverterClass(converterClass);
        return category;
    }

    /**
     * Adds the unit at the end of the category; that place is its default order.
     */
    private static ConversionUnit addUnit(UnitCategory category, String code, int name, int symbol,
            Class<? extends UnitBase> converterClass) {
        // A fresh unit is made on each call, so no two categories share a unit object, even where
        // their codes are the same.
        ConversionUnit unit = new ConversionUnit();
        unit.setCode(code);
        unit.setNameResId(name);
        unit.setSymbolResId(symbol);
        // The class is stored, not instantiated, and many units may share one: all 43 currency
        // units pass ArithmeticConverter, and all 17 energy units pass the same rate converter.
        // The bound on the parameter requires a subclass of UnitBase.
        unit.setConverterClass(converterClass);
        // The order is the number of units already in the category, read before the add. A
        // category that starts empty therefore numbers its units 0, 1, 2 in call order: in length,
        // metre gets 0 and foot gets 12. Moving an addUnit call changes that unit's default place
        // and shifts every unit between its old and new position by one.
        unit.setLogicalOrder(category.getUnits().size());
        // The add comes only after every field is set, so the order read above counts only the
        // units before this one. Swapping the two steps would make numbering start at 1.
        category.addUnit(unit);
        // Returns the same object that now sits in the category, so chaining setHistorical or
        // setFactor on the result changes the stored unit.
        return unit;
    }

    /**
     * Length has 36 units, scale 110, StreamWriter as screen, and classes nested in LengthUnit.
     * Metric units run from metre down to angstrom (orders 0 to 10). Inch through fathom follow
     * (11 to 25), then ten historical units (26 to 35). The default target foot sits at order 12.
     * A unit added after the last historical one would take order 36 and appear after that block.
     */
    private static UnitCategory createLengthCategory() {
        UnitCategory category = createCategory("length", R.string.ctg_length_title,
                R.string.ctg_group_common, 110, R.drawable.ic_category_common, 0, "foot",
                StreamWriter.class);
        // This is the first add, so metre takes order 0 and heads the category's default list.
        addUnit(category, "metre", R.string.unit_length_metre,
                R.string.unit_length_metre_symbol, LengthUnit.Metre.class);
        addUnit(category, "kilometre", R.string.unit_length_kilometre,
                R.string.unit_length_kilometre_symbol, LengthUnit.Kilometre.class);
        addUnit(category, "hectometre", R.string.unit_length_hectometre,
                R.string.unit_length_hectometre_symbol, LengthUnit.Hectometre.class);
        addUnit(category, "decametre", R.string.unit_length_decametre,
                R.string.unit_length_decametre_symbol, LengthUnit.Decametre.class);
        addUnit(category, "decimetre", R.string.unit_length_decimetre,
                R.string.unit_length_decimetre_symbol, LengthUnit.Decimetre.class);
        addUnit(category, "centimetre", R.string.unit_length_centimetre,
                R.string.unit_length_centimetre_symbol, LengthUnit.Centimetre.class);
        addUnit(category, "millimetre", R.string.unit_length_millimetre,
                R.string.unit_length_millimetre_symbol, LengthUnit.Millimetre.class);
        addUnit(category, "micrometre", R.string.unit_length_micrometre,
                R.string.unit_length_micrometre_symbol, LengthUnit.Micrometre.class);
        addUnit(category, "nanometre", R.string.unit_length_nanometre,
                R.string.unit_length_nanometre_symbol, LengthUnit.Nanometre.class);
        addUnit(category, "picometre", R.string.unit_length_picometre,
                R.string.unit_length_picometre_symbol, LengthUnit.Picometre.class);
        addUnit(category, "angstrom", R.string.unit_length_angstrom,
                R.string.unit_length_angstrom_symbol, LengthUnit.Angstrom.class);
        addUnit(category, "inch", R.string.unit_length_inch,
                R.string.unit_length_inch_symbol, LengthUnit.Inch.class);
        // foot, at order 12, is the code the createCategory call above names as default target;
        // renaming one without the other leaves the subtitle matching no unit.
        addUnit(category, "foot", R.string.unit_length_foot,
                R.string.unit_length_foot_symbol, LengthUnit.Foot.class);
        addUnit(category, "yard", R.string.unit_length_yard,
                R.string.unit_length_yard_symbol, LengthUnit.Yard.class);
        addUnit(category, "mile", R.string.unit_length_mile,
                R.string.unit_length_mile_symbol, LengthUnit.Mile.class);
        addUnit(category, "nautical_mile", R.string.unit_length_nautical_mile,
                R.string.unit_length_nautical_mile_symbol, LengthUnit.NauticalMile.class);
        addUnit(category, "cable", R.string.unit_length_cable,
                R.string.unit_length_cable_symbol, LengthUnit.NauticalCable.class);
        addUnit(category, "nautical_league", R.string.unit_length_nautical_league,
                R.string.unit_length_nautical_league_symbol, LengthUnit.NauticalLeague.class);
        addUnit(category, "thou", R.string.unit_length_thou,
                R.string.unit_length_thou_symbol, LengthUnit.Thou.class);
        addUnit(category, "hand", R.string.unit_length_hand,
                R.string.unit_length_hand_symbol, LengthUnit.Hand.class);
        addUnit(category, "link", R.string.unit_length_link,
                R.string.unit_length_link_symbol, LengthUnit.Link.class);
        addUnit(category, "rod", R.string.unit_length_rod,
                R.string.unit_length_rod_symbol, LengthUnit.Rod.class);
        addUnit(category, "chain", R.string.unit_length_chain,
                R.string.unit_length_chain_symbol, LengthUnit.Chain.class);
        addUnit(category, "furlong", R.string.unit_length_furlong,
                R.string.unit_length_furlong_symbol, LengthUnit.Furlong.class);
        addUnit(category, "league", R.string.unit_length_league,
                R.string.unit_length_league_symbol, LengthUnit.League.class);
        addUnit(category, "fathom", R.string.unit_length_fathom,
                R.string.unit_length_fathom_symbol, LengthUnit.Fathom.class);
        // The first of ten historical units, flagged by chaining setHistorical on the unit addUnit
        // returns. The flag is set after the unit is already in the category, which works because
        // the category holds that same object. The nine russia_ codes below follow the same
        // pattern, and they are the only length codes with capital letters after the underscore.
        addUnit(category, "russia_Dot", R.string.unit_length_russia_dot,
                R.string.unit_length_russia_dot_symbol, LengthUnit.HundredthInch.class)
                .setHistorical(true);
        addUnit(category, "russia_Line", R.string.unit_length_russia_line,
                R.string.unit_length_russia_line_symbol, LengthUnit.RussianLine.class)
                .setHistorical(true);
        addUnit(category, "russia_Vershok", R.string.unit_length_russia_vershok,
                R.string.unit_length_russia_vershok_symbol, LengthUnit.Vershok.class)
                .setHistorical(true);
        addUnit(category, "russia_Span", R.string.unit_length_russia_span,
                R.string.unit_length_russia_span_symbol, LengthUnit.RussianSpan.class).setHistorical(true);
        addUnit(category, "russia_Arshin", R.string.unit_length_russia_arshin,
                R.string.unit_length_russia_arshin_symbol, LengthUnit.Arshin.class)
                .setHistorical(true);
        addUnit(category, "russia_Sazhen", R.string.unit_length_russia_sazhen,
                R.string.unit_length_russia_sazhen_symbol, LengthUnit.Sazhen.class)
                .setHistorical(true);
        addUnit(category, "russia_MakhovayaSazhen", R.string.unit_length_russia_makhovayasazhen,
                R.string.unit_length_russia_makhovayasazhen_symbol, LengthUnit.MakhovayaSazhen.class)
                .setHistorical(true);
        addUnit(category, "russia_KosayaSazhen", R.string.unit_length_russia_kosayasazhen,
                R.string.unit_length_russia_kosayasazhen_symbol, LengthUnit.KosayaSazhen.class)
                .setHistorical(true);
        addUnit(category, "russia_Verst", R.string.unit_length_russia_verst,
                R.string.unit_length_russia_verst_symbol, LengthUnit.Verst.class)
                .setHistorical(true);
        // This is the last length unit, at order 35.
        addUnit(category, "russia_MezhevayaVerst", R.string.unit_length_russia_mezhevayaverst,
                R.string.unit_length_russia_mezhevayaverst_symbol, LengthUnit.MezhevayaVerst.class)
                .setHistorical(true);
        return category;
    }

    /**
     * Area has 19 units, scale 120, and BufferHolder as screen, the same class the density
     * category passes. Metric areas come first, from square metre at 0 to square millimetre at 7.
     * Square inch through circular inch follow (8 to 18). The default target square_foot is at
     * order 9. No unit here is flagged historical.
     */
    private static UnitCategory createAreaCategory() {
        UnitCategory category = createCategory("area", R.string.ctg_area_title,
                R.string.ctg_group_common, 120, R.drawable.ic_category_common, 0, "square_foot",
                BufferHolder.class);
        addUnit(category, "square_metre", R.string.unit_area_square_metre,
                R.string.unit_area_square_metre_symbol, AreaConverter.SquareMeter.class);
        addUnit(category, "square_kilometre", R.string.unit_area_square_kilometre,
                R.string.unit_area_square_kilometre_symbol, AreaConverter.SquareKilometer.class);
        addUnit(category, "hectare", R.string.unit_area_hectare,
                R.string.unit_area_hectare_symbol, AreaConverter.Hectare.class);
        addUnit(category, "decare", R.string.unit_area_decare,
                R.string.unit_area_decare_symbol, AreaConverter.Decare.class);
        addUnit(category, "are", R.string.unit_area_are,
                R.string.unit_area_are_symbol, AreaConverter.Are.class);
        addUnit(category, "square_decimetre", R.string.unit_area_square_decimetre,
                R.string.unit_area_square_decimetre_symbol, AreaConverter.SquareDecimeter.class);
        addUnit(category, "square_centimetre", R.string.unit_area_square_centimetre,
                R.string.unit_area_square_centimetre_symbol, AreaConverter.SquareCentimeter.class);
        addUnit(category, "square_millimetre", R.string.unit_area_square_millimetre,
                R.string.unit_area_square_millimetre_symbol, AreaConverter.SquareMillimeter.class);
        addUnit(category, "square_inch", R.string.unit_area_square_inch,
                R.string.unit_area_square_inch_symbol, AreaConverter.SquareInch.class);
        // square_foot takes order 9 and is the area category's default target.
        addUnit(category, "square_foot", R.string.unit_area_square_foot,
                R.string.unit_area_square_foot_symbol, AreaConverter.SquareFoot.class);
        addUnit(category, "square_yard", R.string.unit_area_square_yard,
                R.string.unit_area_square_yard_symbol, AreaConverter.SquareYard.class);
        addUnit(category, "square_mile", R.string.unit_area_square_mile,
                R.string.unit_area_square_mile_symbol, AreaConverter.SquareMile.class);
        addUnit(category, "acre", R.string.unit_area_acre,
                R.string.unit_area_acre_symbol, AreaConverter.Acre.class);
        addUnit(category, "rood", R.string.unit_area_rood,
                R.string.unit_area_rood_symbol, AreaConverter.Rood.class);
        addUnit(category, "square_rod", R.string.unit_area_square_rod,
                R.string.unit_area_square_rod_symbol, AreaConverter.SquareRod.class);
        addUnit(category, "square_chain", R.string.unit_area_square_chain,
                R.string.unit_area_square_chain_symbol, AreaConverter.SquareChain.class);
        addUnit(category, "square", R.string.unit_area_square,
                R.string.unit_area_square_symbol, AreaConverter.HundredSquareFeet.class);
        addUnit(category, "square_mil", R.string.unit_area_square_mil,
                R.string.unit_area_square_mil_symbol, AreaConverter.SquareMil.class);
        addUnit(category, "circular_inch", R.string.unit_area_circular_inch,
                R.string.unit_area_circular_inch_symbol, AreaConverter.CircularInch.class);
        return category;
    }

    /**
     * Volume has 39 units, scale 130, and TextHolder as screen. Four packages used in this file
     * each define a class named ScaledUnit (volume, acceleration, resistance and radioactivity),
     * and Java allows only one type per simple name to be imported, so every class here is written
     * with its full package. Metric volumes fill orders 0 to 10. Cubic inch to cubic mile take 11
     * to 14, US measures 15 to 18, imperial measures and the oil barrel 19 to 32, and kitchen
     * measures and drop 33 to 38.
     */
    private static UnitCategory createVolumeCategory() {
        UnitCategory category = createCategory("volume", R.string.ctg_volume_title,
                R.string.ctg_group_common, 130, R.drawable.ic_category_common, 0, "us_gallon",
                TextHolder.class);
        // litre takes order 0, not cubic metre, which comes seventh at order 6.
        addUnit(category, "litre", R.string.unit_volume_litre,
                R.string.unit_volume_litre_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMilli.class);
        addUnit(category, "millilitre", R.string.unit_volume_millilitre,
                R.string.unit_volume_millilitre_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro1.class);
        addUnit(category, "centilitre", R.string.unit_volume_centilitre,
                R.string.unit_volume_centilitre_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro10.class);
        addUnit(category, "decilitre", R.string.unit_volume_decilitre,
                R.string.unit_volume_decilitre_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro100.class);
        addUnit(category, "decalitre", R.string.unit_volume_decalitre,
                R.string.unit_volume_decalitre_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleCenti.class);
        addUnit(category, "hectolitre", R.string.unit_volume_hectolitre,
                R.string.unit_volume_hectolitre_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleDeci.class);
        addUnit(category, "cubic_metre", R.string.unit_volume_cubic_metre,
                R.string.unit_volume_cubic_metre_symbol,
                casio.calc.units.volume.ScaledUnit.IdentityUnit.class);
        addUnit(category, "cubic_kilometre", R.string.unit_volume_cubic_kilometre,
                R.string.unit_volume_cubic_kilometre_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleGiga1.class);
        addUnit(category, "cubic_decimetre", R.string.unit_volume_cubic_decimetre,
                R.string.unit_volume_cubic_decimetre_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMilliUnit.class);
        addUnit(category, "cubic_centimetre", R.string.unit_volume_cubic_centimetre,
                R.string.unit_volume_cubic_centimetre_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicroUnit.class);
        addUnit(category, "cubic_millimetre", R.string.unit_volume_cubic_millimetre,
                R.string.unit_volume_cubic_millimetre_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleNano1.class);
        addUnit(category, "cubic_inch", R.string.unit_volume_cubic_inch,
                R.string.unit_volume_cubic_inch_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro16387.class);
        addUnit(category, "cubic_foot", R.string.unit_volume_cubic_foot,
                R.string.unit_volume_cubic_foot_symbol,
                casio.calc.units.volume.ScaledUnit.CubicFoot.class);
        addUnit(category, "cubic_yard", R.string.unit_volume_cubic_yard,
                R.string.unit_volume_cubic_yard_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleFactor764.class);
        addUnit(category, "cubic_mile", R.string.unit_volume_cubic_mile,
                R.string.unit_volume_cubic_mile_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleFactor4168.class);
        // us_gallon, at order 15, is the default target named in this category's createCategory
        // call.
        addUnit(category, "us_gallon", R.string.unit_volume_us_gallon,
                R.string.unit_volume_us_gallon_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMilli3785.class);
        addUnit(category, "us_dry_gallon", R.string.unit_volume_us_dry_gallon,
                R.string.unit_volume_us_dry_gallon_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMilli4405.class);
        addUnit(category, "us_pint", R.string.unit_volume_us_pint,
                R.string.unit_volume_us_pint_symbol,
                casio.calc.units.volume.ScaledUnit.UsPint.class);
        addUnit(category, "us_fluid_ounce", R.string.unit_volume_us_fluid_ounce,
                R.string.unit_volume_us_fluid_ounce_symbol,
                casio.calc.units.volume.ScaledUnit.UsFluidOunce.class);
        addUnit(category, "imperial_gallon", R.string.unit_volume_imperial_gallon,
                R.string.unit_volume_imperial_gallon_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMilli4546.class);
        addUnit(category, "imperial_quart", R.string.unit_volume_imperial_quart,
                R.string.unit_volume_imperial_quart_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMilli1136.class);
        addUnit(category, "imperial_pint", R.string.unit_volume_imperial_pint,
                R.string.unit_volume_imperial_pint_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro568.class);
        addUnit(category, "imperial_gill", R.string.unit_volume_imperial_gill,
                R.string.unit_volume_imperial_gill_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro142.class);
        addUnit(category, "imperial_fluid_ounce", R.string.unit_volume_imperial_fluid_ounce,
                R.string.unit_volume_imperial_fluid_ounce_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro28.class);
        addUnit(category, "imperial_fluid_drachm", R.string.unit_volume_imperial_fluid_drachm,
                R.string.unit_volume_imperial_fluid_drachm_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro3551.class);
        addUnit(category, "imperial_fluid_scruple", R.string.unit_volume_imperial_fluid_scruple,
                R.string.unit_volume_imperial_fluid_scruple_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro1183.class);
        addUnit(category, "imperial_minim", R.string.unit_volume_imperial_minim,
                R.string.unit_volume_imperial_minim_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleNano59.class);
        addUnit(category, "imperial_drop", R.string.unit_volume_imperial_drop,
                R.string.unit_volume_imperial_drop_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleNano98.class);
        addUnit(category, "imperial_peck", R.string.unit_volume_imperial_peck,
                R.string.unit_volume_imperial_peck_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMilli9092.class);
        addUnit(category, "imperial_kenning", R.string.unit_volume_imperial_kenning,
                R.string.unit_volume_imperial_kenning_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleUnit182.class);
        addUnit(category, "imperial_bushel", R.string.unit_volume_imperial_bushel,
                R.string.unit_volume_imperial_bushel_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleUnit364.class);
        addUnit(category, "imperial_barrel", R.string.unit_volume_imperial_barrel,
                R.string.unit_volume_imperial_barrel_symbol,
                casio.calc.units.volume.ScaledUnit.ImperialBarrel.class);
        // oil_barrel sits among the imperial units at order 32, so it directly follows
        // imperial_barrel in the default order.
        addUnit(category, "oil_barrel", R.string.unit_volume_oil_barrel,
                R.string.unit_volume_oil_barrel_symbol,
                casio.calc.units.volume.ScaledUnit.OilBarrel.class);
        addUnit(category, "metric_cup", R.string.unit_volume_metric_cup,
                R.string.unit_volume_metric_cup_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro250.class);
        addUnit(category, "metric_tablespoon", R.string.unit_volume_metric_tablespoon,
                R.string.unit_volume_metric_tablespoon_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro15.class);
        addUnit(category, "imperial_tablespoon", R.string.unit_volume_imperial_tablespoon,
                R.string.unit_volume_imperial_tablespoon_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro177.class);
        addUnit(category, "metric_teaspoon", R.string.unit_volume_metric_teaspoon,
                R.string.unit_volume_metric_teaspoon_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro5.class);
        addUnit(category, "imperial_teaspoon", R.string.unit_volume_imperial_teaspoon,
                R.string.unit_volume_imperial_teaspoon_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleMicro59.class);
        // drop is the last volume unit, at order 38. imperial_drop, at order 27, is a separate
        // code with its own class.
        addUnit(category, "drop", R.string.unit_volume_drop,
                R.string.unit_volume_drop_symbol,
                casio.calc.units.volume.ScaledUnit.ScaleNano50.class);
        return category;
    }

    /**
     * Mass has 24 units, scale 140, RoundingHolder as screen, and classes nested in MassConverter.
     * Metric masses fill orders 0 to 7 (kilogram to carat) and pound through long_ton take 8 to
     * 17. The troy and apothecaries' units take 18 to 21, and the two historical units, troy_carat
     * and pood, close the list at 22 and 23. The default target pound is at order 8.
     */
    private static UnitCategory createMassCategory() {
        UnitCategory category = createCategory("mass", R.string.ctg_mass_title,
                R.string.ctg_group_common, 140, R.drawable.ic_category_common, 0, "pound",
                RoundingHolder.class);
        addUnit(category, "kilogram", R.string.unit_mass_kilogram,
                R.string.unit_mass_kilogram_symbol, MassConverter.Kilogram.class);
        addUnit(category, "gram", R.string.unit_mass_gram,
                R.string.unit_mass_gram_symbol, MassConverter.Identity2.class);
        addUnit(category, "milligram", R.string.unit_mass_milligram,
                R.string.unit_mass_milligram_symbol, MassConverter.Milligram.class);
        addUnit(category, "microgram", R.string.unit_mass_microgram,
                R.string.unit_mass_microgram_symbol, MassConverter.Microgram.class);
        addUnit(category, "nanogram", R.string.unit_mass_nanogram,
                R.string.unit_mass_nanogram_symbol, MassConverter.Nanogram.class);
        addUnit(category, "tonne", R.string.unit_mass_tonne,
                R.string.unit_mass_tonne_symbol, MassConverter.Tonne.class);
        addUnit(category, "quintal", R.string.unit_mass_quintal,
                R.string.unit_mass_quintal_symbol, MassConverter.Quintal.class);
        addUnit(category, "carat", R.string.unit_mass_carat,
                R.string.unit_mass_carat_symbol, MassConverter.Carat.class);
        // pound, at order 8, is the category's default target.
        addUnit(category, "pound", R.string.unit_mass_pound,
                R.string.unit_mass_pound_symbol, MassConverter.Pound.class);
        addUnit(category, "ounce", R.string.unit_mass_ounce,
                R.string.unit_mass_ounce_symbol, MassConverter.Ounce.class);
        addUnit(category, "dram", R.string.unit_mass_dram,
                R.string.unit_mass_dram_symbol, MassConverter.Dram.class);
        addUnit(category, "grain", R.string.unit_mass_grain,
                R.string.unit_mass_grain_symbol, MassConverter.Grain.class);
        addUnit(category, "stone", R.string.unit_mass_stone,
                R.string.unit_mass_stone_symbol, MassConverter.Stone.class);
        // The code quarter also appears in the counting category. Codes repeat across categories
        // (one, kilometre, mile and gram_per_litre do too), so a code identifies a unit only
        // together with its category.
        addUnit(category, "quarter", R.string.unit_mass_quarter,
                R.string.unit_mass_quarter_symbol, MassConverter.Quarter.class);
        addUnit(category, "short_hundredweight", R.string.unit_mass_short_hundredweight,
                R.string.unit_mass_short_hundredweight_symbol, MassConverter.ShortHundredweight.class);
        addUnit(category, "long_hundredweight", R.string.unit_mass_long_hundredweight,
                R.string.unit_mass_long_hundredweight_symbol, MassConverter.LongHundredweight.class);
        addUnit(category, "short_ton", R.string.unit_mass_short_ton,
                R.string.unit_mass_short_ton_symbol, MassConverter.ShortTon.class);
        addUnit(category, "long_ton", R.string.unit_mass_long_ton,
                R.string.unit_mass_long_ton_symbol, MassConverter.LongTon.class);
        addUnit(category, "troy_pound", R.string.unit_mass_troy_pound,
                R.string.unit_mass_troy_pound_symbol, MassConverter.TroyPound.class);
        addUnit(category, "troy_ounce", R.string.unit_mass_troy_ounce,
                R.string.unit_mass_troy_ounce_symbol, MassConverter.TroyOunce.class);
        addUnit(category, "pennyweight", R.string.unit_mass_pennyweight,
                R.string.unit_mass_pennyweight_symbol, MassConverter.Pennyweight.class);
        addUnit(category, "apothecaries_dram", R.string.unit_mass_apothecaries_dram,
                R.string.unit_mass_apothecaries_dram_symbol, MassConverter.ApothecariesDram.class);
        // Both historical mass units are flagged by chaining setHistorical. Apart from the ten
        // length units, they are the only flagged units in this file.
        addUnit(category, "troy_carat", R.string.unit_mass_troy_carat,
                R.string.unit_mass_troy_carat_symbol, MassConverter.TroyCarat.class)
                .setHistorical(true);
        addUnit(category, "pood", R.string.unit_mass_pood,
                R.string.unit_mass_pood_symbol, MassConverter.Pood.class).setHistorical(true);
        return category;
    }

    /**
     * Temperature has seven units, scale 150, and ClassHolder as screen. Each unit passes a
     * converter class of its own from the imported temperature classes, and none gets a factor.
     * The default target fahrenheit sits at order 1, directly after celsius at 0.
     */
    private static UnitCategory createTemperatureCategory() {
        UnitCategory category = createCategory("temperature", R.string.ctg_temperature_title,
                R.string.ctg_group_common, 150, R.drawable.ic_category_common, 0, "fahrenheit",
                ClassHolder.class);
        addUnit(category, "celsius", R.string.unit_temperature_celsius,
                R.string.unit_temperature_celsius_symbol, Kelvin.class);
        addUnit(category, "fahrenheit", R.string.unit_temperature_fahrenheit,
                R.string.unit_temperature_fahrenheit_symbol, Fahrenheit.class);
        addUnit(category, "kelvin", R.string.unit_temperature_kelvin,
                R.string.unit_temperature_kelvin_symbol, Celsius.class);
        addUnit(category, "rankine", R.string.unit_temperature_rankine,
                R.string.unit_temperature_rankine_symbol, Rankine.class);
        addUnit(category, "reaumur", R.string.unit_temperature_reaumur,
                R.string.unit_temperature_reaumur_symbol, Reaumur.class);
        addUnit(category, "romer", R.string.unit_temperature_romer,
                R.string.unit_temperature_romer_symbol, Romer.class);
        addUnit(category, "newton", R.string.unit_temperature_newton,
                R.string.unit_temperature_newton_symbol, Newton.class);
        return category;
    }

    /**
     * Time has 16 units, scale 160, ErrorReporter as screen, and classes nested in DurationUnit.
     * Millisecond and microsecond follow second at orders 1 and 2, before minute. The five year
     * variants sit together at orders 8 to 12, between fortnight and decade. The default target
     * minute is at order 3.
     */
    private static UnitCategory createTimeCategory() {
        UnitCategory category = createCategory("time", R.string.ctg_time_title,
                R.string.ctg_group_common, 160, R.drawable.ic_category_common, 0, "minute",
                ErrorReporter.class);
        addUnit(category, "second", R.string.unit_time_second,
                R.string.unit_time_second_symbol, DurationUnit.Second.class);
        addUnit(category, "millisecond", R.string.unit_time_millisecond,
                R.string.unit_time_millisecond_symbol, DurationUnit.Millisecond.class);
        addUnit(category, "microsecond", R.string.unit_time_microsecond,
                R.string.unit_time_microsecond_symbol, DurationUnit.Microsecond.class);
        addUnit(category, "minute", R.string.unit_time_minute,
                R.string.unit_time_minute_symbol, DurationUnit.Minute.class);
        addUnit(category, "hour", R.string.unit_time_hour,
                R.string.unit_time_hour_symbol, DurationUnit.Hour.class);
        addUnit(category, "day", R.string.unit_time_day,
                R.string.unit_time_day_symbol, DurationUnit.Day.class);
        addUnit(category, "week", R.string.unit_time_week,
                R.string.unit_time_week_symbol, DurationUnit.Week.class);
        addUnit(category, "fortnight", R.string.unit_time_fortnight,
                R.string.unit_time_fortnight_symbol, DurationUnit.Fortnight.class);
        // The code year pairs with the JulianYear class, while common_year, leap_year,
        // tropical_year and sidereal_year each get a class of their own.
        addUnit(category, "year", R.string.unit_time_year,
                R.string.unit_time_year_symbol, DurationUnit.JulianYear.class);
        addUnit(category, "common_year", R.string.unit_time_common_year,
                R.string.unit_time_common_year_symbol, DurationUnit.Year2.class);
        addUnit(category, "leap_year", R.string.unit_time_leap_year,
                R.string.unit_time_leap_year_symbol, DurationUnit.LeapYear.class);
        addUnit(category, "tropical_year", R.string.unit_time_tropical_year,
                R.string.unit_time_tropical_year_symbol, DurationUnit.TropicalYear.class);
        addUnit(category, "sidereal_year", R.string.unit_time_sidereal_year,
                R.string.unit_time_sidereal_year_symbol, DurationUnit.SiderealYear.class);
        addUnit(category, "decade", R.string.unit_time_decade,
                R.string.unit_time_decade_symbol, DurationUnit.Decade.class);
        addUnit(category, "century", R.string.unit_time_century,
                R.string.unit_time_century_symbol, DurationUnit.Century.class);
        addUnit(category, "millennium", R.string.unit_time_millennium,
                R.string.unit_time_millennium_symbol, DurationUnit.JulianYearMillis.class);
        return category;
    }

    /**
     * Speed has 39 units, scale 170, NumberFormatter as screen, and classes nested in RateUnit.
     * Distance-per-time units come first (orders 0 to 21). The reference speeds follow: mach,
     * sound in air, water and steel, and light (22 to 26). Pace units, given as time per distance,
     * close the list (27 to 38). The default target mile_per_hour sits at order 2.
     */
    private static UnitCategory createSpeedCategory() {
        UnitCategory category = createCategory("speed", R.string.ctg_speed_title,
                R.string.ctg_group_common, 170, R.drawable.ic_category_common, 0, "mile_per_hour",
                NumberFormatter.class);
        addUnit(category, "kilometre_per_hour", R.string.unit_speed_kilometre_per_hour,
                R.string.unit_speed_kilometre_per_hour_symbol, RateUnit.KilometerPerHour.class);
        addUnit(category, "metre_per_second", R.string.unit_speed_metre_per_second,
                R.string.unit_speed_metre_per_second_symbol, RateUnit.MeterPerSecond.class);
        // mile_per_hour takes order 2 and is the speed category's default target.
        addUnit(category, "mile_per_hour", R.string.unit_speed_mile_per_hour,
                R.string.unit_speed_mile_per_hour_symbol, RateUnit.MilePerHour.class);
        addUnit(category, "foot_per_second", R.string.unit_speed_foot_per_second,
                R.string.unit_speed_foot_per_second_symbol, RateUnit.FootPerSecond.class);
        addUnit(category, "knot", R.string.unit_speed_knot,
                R.string.unit_speed_knot_symbol, RateUnit.Knot.class);
        addUnit(category, "kilometre_per_minute", R.string.unit_speed_kilometre_per_minute,
                R.string.unit_speed_kilometre_per_minute_symbol, RateUnit.KilometerPerMinute.class);
        addUnit(category, "kilometre_per_second", R.string.unit_speed_kilometre_per_second,
                R.string.unit_speed_kilometre_per_second_symbol, RateUnit.KilometerPerSecond.class);
        addUnit(category, "metre_per_minute", R.string.unit_speed_metre_per_minute,
                R.string.unit_speed_metre_per_minute_symbol, RateUnit.MeterPerMinute.class);
        addUnit(category, "metre_per_hour", R.string.unit_speed_metre_per_hour,
                R.string.unit_speed_metre_per_hour_symbol, RateUnit.MeterPerHour.class);
        addUnit(category, "centimetre_per_second", R.string.unit_speed_centimetre_per_second,
                R.string.unit_speed_centimetre_per_second_symbol,
                RateUnit.CentimeterPerSecond.class);
        addUnit(category, "centimetre_per_minute", R.string.unit_speed_centimetre_per_minute,
                R.string.unit_speed_centimetre_per_minute_symbol,
                RateUnit.CentimeterPerMinute.class);
        addUnit(category, "centimetre_per_hour", R.string.unit_speed_centimetre_per_hour,
                R.string.unit_speed_centimetre_per_hour_symbol, RateUnit.CentimeterPerHour.class);
        addUnit(category, "millimetre_per_second", R.string.unit_speed_millimetre_per_second,
                R.string.unit_speed_millimetre_per_second_symbol,
                RateUnit.MillimeterPerSecond.class);
        addUnit(category, "millimetre_per_minute", R.string.unit_speed_millimetre_per_minute,
                R.string.unit_speed_millimetre_per_minute_symbol,
                RateUnit.MillimeterPerMinute.class);
        addUnit(category, "millimetre_per_hour", R.string.unit_speed_millimetre_per_hour,
                R.string.unit_speed_millimetre_per_hour_symbol, RateUnit.MillimeterPerHour.class);
        addUnit(category, "mile_per_minute", R.string.unit_speed_mile_per_minute,
                R.string.unit_speed_mile_per_minute_symbol, RateUnit.MilePerMinute.class);
        addUnit(category, "mile_per_second", R.string.unit_speed_mile_per_second,
                R.string.unit_speed_mile_per_second_symbol, RateUnit.MilePerSecond.class);
        addUnit(category, "foot_per_minute", R.string.unit_speed_foot_per_minute,
                R.string.unit_speed_foot_per_minute_symbol, RateUnit.FootPerMinute.class);
        addUnit(category, "foot_per_hour", R.string.unit_speed_foot_per_hour,
                R.string.unit_speed_foot_per_hour_symbol, RateUnit.FootPerHour.class);
        addUnit(category, "inch_per_second", R.string.unit_speed_inch_per_second,
                R.string.unit_speed_inch_per_second_symbol, RateUnit.InchPerSecond.class);
        addUnit(category, "inch_per_minute", R.string.unit_speed_inch_per_minute,
                R.string.unit_speed_inch_per_minute_symbol, RateUnit.InchPerMinute.class);
        addUnit(category, "inch_per_hour", R.string.unit_speed_inch_per_hour,
                R.string.unit_speed_inch_per_hour_symbol, RateUnit.InchPerHour.class);
        // The reference speeds start here at order 22 and run to speed_of_light at 26.
        addUnit(category, "mach", R.string.unit_speed_mach,
                R.string.unit_speed_mach_symbol, RateUnit.Mach.class);
        addUnit(category, "speed_of_sound_air", R.string.unit_speed_speed_of_sound_air,
                R.string.unit_speed_speed_of_sound_air_symbol, RateUnit.SpeedOfSoundInAir.class);
        addUnit(category, "speed_of_sound_water", R.string.unit_speed_speed_of_sound_water,
                R.string.unit_speed_speed_of_sound_water_symbol, RateUnit.SpeedOfSoundInWater.class);
        addUnit(category, "speed_of_sound_steel", R.string.unit_speed_speed_of_sound_steel,
                R.string.unit_speed_speed_of_sound_steel_symbol, RateUnit.SpeedOfSoundInSteel.class);
        addUnit(category, "speed_of_light", R.string.unit_speed_speed_of_light,
                R.string.unit_speed_speed_of_light_symbol, RateUnit.LightSpeed.class);
        // This is the first pace unit, at order 27. From here to the end every code reads time per
        // distance, grouped by kilometre, mile, metre and foot in that sequence.
        addUnit(category, "minute_per_kilometre", R.string.unit_speed_minute_per_kilometre,
                R.string.unit_speed_minute_per_kilometre_symbol, RateUnit.MinutePerKilometer.class);
        addUnit(category, "second_per_kilometre", R.string.unit_speed_second_per_kilometre,
                R.string.unit_speed_second_per_kilometre_symbol, RateUnit.SecondPerKilometer.class);
        addUnit(category, "hour_per_kilometre", R.string.unit_speed_hour_per_kilometre,
                R.string.unit_speed_hour_per_kilometre_symbol, RateUnit.HourPerKilometer.class);
        addUnit(category, "minute_per_mile", R.string.unit_speed_minute_per_mile,
                R.string.unit_speed_minute_per_mile_symbol, RateUnit.MinutePerMile.class);
        addUnit(category, "second_per_mile", R.string.unit_speed_second_per_mile,
                R.string.unit_speed_second_per_mile_symbol, RateUnit.SecondPerMile.class);
        addUnit(category, "hour_per_mile", R.string.unit_speed_hour_per_mile,
                R.string.unit_speed_hour_per_mile_symbol, RateUnit.HourPerMile.class);
        addUnit(category, "second_per_metre", R.string.unit_speed_second_per_metre,
                R.string.unit_speed_second_per_metre_symbol, RateUnit.SecondPerMeter.class);
        addUnit(category, "minute_per_metre", R.string.unit_speed_minute_per_metre,
                R.string.unit_speed_minute_per_metre_symbol, RateUnit.MinutePerMeter.class);
        addUnit(category, "hour_per_metre", R.string.unit_speed_hour_per_metre,
                R.string.unit_speed_hour_per_metre_symbol, RateUnit.HourPerMeter.class);
        addUnit(category, "second_per_foot", R.string.unit_speed_second_per_foot,
                R.string.unit_speed_second_per_foot_symbol, RateUnit.SecondPerFoot.class);
        addUnit(category, "minute_per_foot", R.string.unit_speed_minute_per_foot,
                R.string.unit_speed_minute_per_foot_symbol, RateUnit.MinutePerFoot.class);
        addUnit(category, "hour_per_foot", R.string.unit_speed_hour_per_foot,
                R.string.unit_speed_hour_per_foot_symbol, RateUnit.HourPerFoot.class);
        return category;
    }

    /**
     * Currency has 43 units, scale 180, and default target eur at order 1. Every unit passes
     * ArithmeticConverter, so the class cannot tell currencies apart, and the lowercase
     * three-letter code is the only thing that does here. No currency unit is flagged historical
     * or given a factor in this method.
     */
    private static UnitCategory createCurrencyCategory() {
        UnitCategory category = createCategory("currency", R.string.ctg_currency_title,
                R.string.ctg_group_common, 180, R.drawable.ic_category_common, 0, "eur",
                ObjectWriterHolder.class);
        // usd takes order 0 and leads the default list; the remaining codes keep the sequence
        // written below.
        addUnit(category, "usd", R.string.unit_currency_usd,
                R.string.unit_currency_usd_symbol, ArithmeticConverter.class);
        addUnit(category, "eur", R.string.unit_currency_eur,
                R.string.unit_currency_eur_symbol, ArithmeticConverter.class);
        addUnit(category, "gbp", R.string.unit_currency_gbp,
                R.string.unit_currency_gbp_symbol, ArithmeticConverter.class);
        addUnit(category, "jpy", R.string.unit_currency_jpy,
                R.string.unit_currency_jpy_symbol, ArithmeticConverter.class);
        addUnit(category, "chf", R.string.unit_currency_chf,
                R.string.unit_currency_chf_symbol, ArithmeticConverter.class);
        addUnit(category, "cad", R.string.unit_currency_cad,
                R.string.unit_currency_cad_symbol, ArithmeticConverter.class);
        addUnit(category, "aud", R.string.unit_currency_aud,
                R.string.unit_currency_aud_symbol, ArithmeticConverter.class);
        addUnit(category, "nzd", R.string.unit_currency_nzd,
                R.string.unit_currency_nzd_symbol, ArithmeticConverter.class);
        addUnit(category, "cny", R.string.unit_currency_cny,
                R.string.unit_currency_cny_symbol, ArithmeticConverter.class);
        addUnit(category, "hkd", R.string.unit_currency_hkd,
                R.string.unit_currency_hkd_symbol, ArithmeticConverter.class);
        addUnit(category, "sgd", R.string.unit_currency_sgd,
                R.string.unit_currency_sgd_symbol, ArithmeticConverter.class);
        addUnit(category, "inr", R.string.unit_currency_inr,
                R.string.unit_currency_inr_symbol, ArithmeticConverter.class);
        addUnit(category, "krw", R.string.unit_currency_krw,
                R.string.unit_currency_krw_symbol, ArithmeticConverter.class);
        addUnit(category, "rub", R.string.unit_currency_rub,
                R.string.unit_currency_rub_symbol, ArithmeticConverter.class);
        addUnit(category, "brl", R.string.unit_currency_brl,
                R.string.unit_currency_brl_symbol, ArithmeticConverter.class);
        addUnit(category, "mxn", R.string.unit_currency_mxn,
                R.string.unit_currency_mxn_symbol, ArithmeticConverter.class);
        addUnit(category, "zar", R.string.unit_currency_zar,
                R.string.unit_currency_zar_symbol, ArithmeticConverter.class);
        addUnit(category, "sek", R.string.unit_currency_sek,
                R.string.unit_currency_sek_symbol, ArithmeticConverter.class);
        addUnit(category, "nok", R.string.unit_currency_nok,
                R.string.unit_currency_nok_symbol, ArithmeticConverter.class);
        addUnit(category, "dkk", R.string.unit_currency_dkk,
                R.string.unit_currency_dkk_symbol, ArithmeticConverter.class);
        addUnit(category, "pln", R.string.unit_currency_pln,
                R.string.unit_currency_pln_symbol, ArithmeticConverter.class);
        addUnit(category, "czk", R.string.unit_currency_czk,
                R.string.unit_currency_czk_symbol, ArithmeticConverter.class);
        addUnit(category, "huf", R.string.unit_currency_huf,
                R.string.unit_currency_huf_symbol, ArithmeticConverter.class);
        addUnit(category, "try", R.string.unit_currency_try,
                R.string.unit_currency_try_symbol, ArithmeticConverter.class);
        addUnit(category, "ils", R.string.unit_currency_ils,
                R.string.unit_currency_ils_symbol, ArithmeticConverter.class);
        addUnit(category, "aed", R.string.unit_currency_aed,
                R.string.unit_currency_aed_symbol, ArithmeticConverter.class);
        addUnit(category, "sar", R.string.unit_currency_sar,
                R.string.unit_currency_sar_symbol, ArithmeticConverter.class);
        addUnit(category, "thb", R.string.unit_currency_thb,
                R.string.unit_currency_thb_symbol, ArithmeticConverter.class);
        addUnit(category, "idr", R.string.unit_currency_idr,
                R.string.unit_currency_idr_symbol, ArithmeticConverter.class);
        addUnit(category, "myr", R.string.unit_currency_myr,
                R.string.unit_currency_myr_symbol, ArithmeticConverter.class);
        addUnit(category, "php", R.string.unit_currency_php,
                R.string.unit_currency_php_symbol, ArithmeticConverter.class);
        addUnit(category, "vnd", R.string.unit_currency_vnd,
                R.string.unit_currency_vnd_symbol, ArithmeticConverter.class);
        addUnit(category, "egp", R.string.unit_currency_egp,
                R.string.unit_currency_egp_symbol, ArithmeticConverter.class);
        addUnit(category, "ngn", R.string.unit_currency_ngn,
                R.string.unit_currency_ngn_symbol, ArithmeticConverter.class);
        addUnit(category, "ars", R.string.unit_currency_ars,
                R.string.unit_currency_ars_symbol, ArithmeticConverter.class);
        addUnit(category, "clp", R.string.unit_currency_clp,
                R.string.unit_currency_clp_symbol, ArithmeticConverter.class);
        addUnit(category, "cop", R.string.unit_currency_cop,
                R.string.unit_currency_cop_symbol, ArithmeticConverter.class);
        addUnit(category, "pen", R.string.unit_currency_pen,
                R.string.unit_currency_pen_symbol, ArithmeticConverter.class);
        addUnit(category, "uah", R.string.unit_currency_uah,
                R.string.unit_currency_uah_symbol, ArithmeticConverter.class);
        addUnit(category, "kzt", R.string.unit_currency_kzt,
                R.string.unit_currency_kzt_symbol, ArithmeticConverter.class);
        addUnit(category, "twd", R.string.unit_currency_twd,
                R.string.unit_currency_twd_symbol, ArithmeticConverter.class);
        addUnit(category, "pkr", R.string.unit_currency_pkr,
                R.string.unit_currency_pkr_symbol, ArithmeticConverter.class);
        // bdt is the last currency, at order 42. A currency added after it would get order 43 and
        // share the same ArithmeticConverter class.
        addUnit(category, "bdt", R.string.unit_currency_bdt,
                R.string.unit_currency_bdt_symbol, ArithmeticConverter.class);
        return category;
    }

    /**
     * Fuel economy has eight units, scale 190, TokenHolder as screen, and classes nested in
     * VolumeBase. litre_per_100_km takes order 0 and kilometre_per_litre order 1. The default
     * target mile_per_us_gallon is order 2, followed by mile_per_imperial_gallon at 3 and
     * mile_per_litre at 4. The three per-100-miles units fill orders 5 to 7.
     */
    private static UnitCategory createFuelEconomyCategory() {
        UnitCategory category = createCategory("fuel_economy", R.string.ctg_fuel_economy_title,
                R.string.ctg_group_common, 190, R.drawable.ic_category_common, 0, "mile_per_us_gallon",
                TokenHolder.class);
        // litre_per_100_km heads the list at order 0, although the default target,
        // mile_per_us_gallon, is at order 2.
        addUnit(category, "litre_per_100_km", R.string.unit_fuel_economy_litre_per_100_km,
                R.string.unit_fuel_economy_litre_per_100_km_symbol, VolumeBase.LitrePer100KmConverter.class);
        addUnit(category, "kilometre_per_litre", R.string.unit_fuel_economy_kilometre_per_litre,
                R.string.unit_fuel_economy_kilometre_per_litre_symbol,
                VolumeBase.IdentityVolumeConverter.class);
        addUnit(category, "mile_per_us_gallon", R.string.unit_fuel_economy_mile_per_us_gallon,
                R.string.unit_fuel_economy_mile_per_us_gallon_symbol,
                VolumeBase.MilePerUsGallonConverter.class);
        addUnit(category, "mile_per_imperial_gallon", R.string.unit_fuel_economy_mile_per_imperial_gallon,
                R.string.unit_fuel_economy_mile_per_imperial_gallon_symbol,
                VolumeBase.MilePerImperialGallonConverter.class);
        addUnit(category, "mile_per_litre", R.string.unit_fuel_economy_mile_per_litre,
                R.string.unit_fuel_economy_mile_per_litre_symbol,
                VolumeBase.MilePerLitreConverter.class);
        addUnit(category, "litre_per_100_miles", R.string.unit_fuel_economy_litre_per_100_miles,
                R.string.unit_fuel_economy_litre_per_100_miles_symbol,
                VolumeBase.LitrePer100MilesConverter.class);
        addUnit(category, "us_gallon_per_100_miles", R.string.unit_fuel_economy_us_gallon_per_100_miles,
                R.string.unit_fuel_economy_us_gallon_per_100_miles_symbol,
                VolumeBase.UsGallonPer100MilesConverter.class);
        addUnit(category, "imperial_gallon_per_100_miles", R.string.unit_fuel_economy_imperial_gallon_per_100_miles,
                R.string.unit_fuel_economy_imperial_gallon_per_100_miles_symbol,
                VolumeBase.ImperialGallonPer100MilesConverter.class);
        return category;
    }

    /**
     * Angle has ten units, scale 200, and ReaderHolder as screen; it is the last category of the
     * common group. degree takes order 0 and the default target radian order 1. The classes nest
     * in AngleConverter; the code turn pairs with the Revolution class and arcminute with Minute.
     */
    private static UnitCategory createAngleCategory() {
        UnitCategory category = createCategory("angle", R.string.ctg_angle_title,
                R.string.ctg_group_common, 200, R.drawable.ic_category_common, 0, "radian",
                ReaderHolder.class);
        addUnit(category, "degree", R.string.unit_angle_degree,
                R.string.unit_angle_degree_symbol, AngleConverter.Degree.class);
        addUnit(category, "radian", R.string.unit_angle_radian,
                R.string.unit_angle_radian_symbol, AngleConverter.Radian.class);
        addUnit(category, "gradian", R.string.unit_angle_gradian,
                R.string.unit_angle_gradian_symbol, AngleConverter.Grad.class);
        addUnit(category, "arcminute", R.string.unit_angle_arcminute,
                R.string.unit_angle_arcminute_symbol, AngleConverter.Minute.class);
        addUnit(category, "arcsecond", R.string.unit_angle_arcsecond,
                R.string.unit_angle_arcsecond_symbol, AngleConverter.Arcsecond.class);
        addUnit(category, "turn", R.string.unit_angle_turn,
                R.string.unit_angle_turn_symbol, AngleConverter.Revolution.class);
        addUnit(category, "quadrant", R.string.unit_angle_quadrant,
                R.string.unit_angle_quadrant_symbol, AngleConverter.Quadrant.class);
        addUnit(category, "sextant", R.string.unit_angle_sextant,
                R.string.unit_angle_sextant_symbol, AngleConverter.Sextant.class);
        addUnit(category, "octant", R.string.unit_angle_octant,
                R.string.unit_angle_octant_symbol, AngleConverter.Octant.class);
        addUnit(category, "sign", R.string.unit_angle_sign,
                R.string.unit_angle_sign_symbol, AngleConverter.Sign.class);
        return category;
    }

    /**
     * Pressure has 31 units, scale 210, and the science icon, since it opens that group. Its
     * classes nest in the pressure package's UnitConverter and are written in full: the power,
     * force, angular velocity, magnetic flux, luminance and astronomical categories each use a
     * different class named UnitConverter. Pascal and its multiples plus bar fill orders 0 to 4,
     * with the default target bar at 4. Atmospheres, pound- and ton-based units, newton and
     * kilogram-force per area and barye take 5 to 19, and liquid columns take 20 to 30.
     */
    private static UnitCategory createPressureCategory() {
        UnitCategory category = createCategory("pressure", R.string.ctg_pressure_title,
                R.string.ctg_group_science, 210, R.drawable.ic_category_science, 0, "bar",
                TextBuilder.class);
        addUnit(category, "pascal", R.string.unit_pressure_pascal,
                R.string.unit_pressure_pascal_symbol,
                casio.units.converter.pressure.UnitConverter.IdentityUnit.class);
        addUnit(category, "hectopascal", R.string.unit_pressure_hectopascal,
                R.string.unit_pressure_hectopascal_symbol,
                casio.units.converter.pressure.UnitConverter.PercentUnit.class);
        addUnit(category, "kilopascal", R.string.unit_pressure_kilopascal,
                R.string.unit_pressure_kilopascal_symbol,
                casio.units.converter.pressure.UnitConverter.ThousandUnit.class);
        addUnit(category, "megapascal", R.string.unit_pressure_megapascal,
                R.string.unit_pressure_megapascal_symbol,
                casio.units.converter.pressure.UnitConverter.MegaUnit.class);
        // bar, at order 4, is the default target.
        addUnit(category, "bar", R.string.unit_pressure_bar,
                R.string.unit_pressure_bar_symbol,
                casio.units.converter.pressure.UnitConverter.HundredKUnit.class);
        addUnit(category, "atmosphere", R.string.unit_pressure_atmosphere,
                R.string.unit_pressure_atmosphere_symbol,
                casio.units.converter.pressure.UnitConverter.AtmUnit.class);
        addUnit(category, "technical_atmosphere", R.string.unit_pressure_technical_atmosphere,
                R.string.unit_pressure_technical_atmosphere_symbol,
                casio.units.converter.pressure.UnitConverter.TechnicalAtmosphereUnit.class);
        addUnit(category, "psi", R.string.unit_pressure_psi,
                R.string.unit_pressure_psi_symbol,
                casio.units.converter.pressure.UnitConverter.PsiUnit.class);
        addUnit(category, "ksi", R.string.unit_pressure_ksi,
                R.string.unit_pressure_ksi_symbol,
                casio.units.converter.pressure.UnitConverter.KsiUnit.class);
        addUnit(category, "psf", R.string.unit_pressure_psf,
                R.string.unit_pressure_psf_symbol,
                casio.units.converter.pressure.UnitConverter.PsfUnit.class);
        addUnit(category, "poundal_per_square_foot", R.string.unit_pressure_poundal_per_square_foot,
                R.string.unit_pressure_poundal_per_square_foot_symbol,
                casio.units.converter.pressure.UnitConverter.CustomUnit.class);
        addUnit(category, "short_ton_per_square_foot", R.string.unit_pressure_short_ton_per_square_foot,
                R.string.unit_pressure_short_ton_per_square_foot_symbol,
                casio.units.converter.pressure.UnitConverter.AltUnit.class);
        addUnit(category, "long_ton_per_square_inch", R.string.unit_pressure_long_ton_per_square_inch,
                R.string.unit_pressure_long_ton_per_square_inch_symbol,
                casio.units.converter.pressure.UnitConverter.SpecialUnit.class);
        addUnit(category, "newton_per_square_metre", R.string.unit_pressure_newton_per_square_metre,
                R.string.unit_pressure_newton_per_square_metre_symbol,
                casio.units.converter.pressure.UnitConverter.BaseUnit.class);
        addUnit(category, "newton_per_square_centimetre", R.string.unit_pressure_newton_per_square_centimetre,
                R.string.unit_pressure_newton_per_square_centimetre_symbol,
                casio.units.converter.pressure.UnitConverter.TenKUnit.class);
        addUnit(category, "newton_per_square_millimetre", R.string.unit_pressure_newton_per_square_millimetre,
                R.string.unit_pressure_newton_per_square_millimetre_symbol,
                casio.units.converter.pressure.UnitConverter.MillionUnit.class);
        addUnit(category, "kgf_per_square_metre", R.string.unit_pressure_kgf_per_square_metre,
                R.string.unit_pressure_kgf_per_square_metre_symbol,
                casio.units.converter.pressure.UnitConverter.KgfPerSquareMetreUnit.class);
        addUnit(category, "kgf_per_square_centimetre", R.string.unit_pressure_kgf_per_square_centimetre,
                R.string.unit_pressure_kgf_per_square_centimetre_symbol,
                casio.units.converter.pressure.UnitConverter.BarAltUnit.class);
        addUnit(category, "kgf_per_square_millimetre", R.string.unit_pressure_kgf_per_square_millimetre,
                R.string.unit_pressure_kgf_per_square_millimetre_symbol,
                casio.units.converter.pressure.UnitConverter.LargeGravityUnit.class);
        addUnit(category, "barye", R.string.unit_pressure_barye,
                R.string.unit_pressure_barye_symbol,
                casio.units.converter.pressure.UnitConverter.DecimalUnit.class);
        // torr starts the liquid-column units at order 20. Five mercury columns follow (21 to 25),
        // then five water columns (26 to 30).
        addUnit(category, "torr", R.string.unit_pressure_torr,
                R.string.unit_pressure_torr_symbol,
                casio.units.converter.pressure.UnitConverter.TorrUnit.class);
        addUnit(category, "millimetre_of_mercury", R.string.unit_pressure_millimetre_of_mercury,
                R.string.unit_pressure_millimetre_of_mercury_symbol,
                casio.units.converter.pressure.UnitConverter.MmHgUnit.class);
        addUnit(category, "centimetre_of_mercury", R.string.unit_pressure_centimetre_of_mercury,
                R.string.unit_pressure_centimetre_of_mercury_symbol,
                casio.units.converter.pressure.UnitConverter.CmHgUnit.class);
        addUnit(category, "micrometre_of_mercury", R.string.unit_pressure_micrometre_of_mercury,
                R.string.unit_pressure_micrometre_of_mercury_symbol,
                casio.units.converter.pressure.UnitConverter.FractionUnit.class);
        addUnit(category, "inch_of_mercury", R.string.unit_pressure_inch_of_mercury,
                R.string.unit_pressure_inch_of_mercury_symbol,
                casio.units.converter.pressure.UnitConverter.InchMercuryUnit.class);
        addUnit(category, "foot_of_mercury", R.string.unit_pressure_foot_of_mercury,
                R.string.unit_pressure_foot_of_mercury_symbol,
                casio.units.converter.pressure.UnitConverter.FootMercuryUnit.class);
        addUnit(category, "millimetre_of_water", R.string.unit_pressure_millimetre_of_water,
                R.string.unit_pressure_millimetre_of_water_symbol,
                casio.units.converter.pressure.UnitConverter.GravityUnit.class);
        addUnit(category, "centimetre_of_water", R.string.unit_pressure_centimetre_of_water,
                R.string.unit_pressure_centimetre_of_water_symbol,
                casio.units.converter.pressure.UnitConverter.CmWaterUnit.class);
        addUnit(category, "metre_of_water", R.string.unit_pressure_metre_of_water,
                R.string.unit_pressure_metre_of_water_symbol,
                casio.units.converter.pressure.UnitConverter.MetreWaterUnit.class);
        addUnit(category, "inch_of_water", R.string.unit_pressure_inch_of_water,
                R.string.unit_pressure_inch_of_water_symbol,
                casio.units.converter.pressure.UnitConverter.InchWaterUnit.class);
        addUnit(category, "foot_of_water", R.string.unit_pressure_foot_of_water,
                R.string.unit_pressure_foot_of_water_symbol,
                casio.units.converter.pressure.UnitConverter.FootWaterUnit.class);
        return category;
    }

    /**
     * Energy has 17 units, scale 220, FileErrorHolder as screen, and default target kilocalorie at
     * order 6. It is the only category in this file that calls setFactor: every unit passes the
     * same generic rate converter and gets its factor as a decimal string on the unit addUnit
     * returns. Ratios between factors give the conversions: kilocalorie over calorie is 4186.8 /
     * 4.1868 = 1000, so 1 kilocalorie equals 1000 calories.
     */
    private static UnitCategory createEnergyCategory() {
        UnitCategory category = createCategory("energy", R.string.ctg_energy_title,
                R.string.ctg_group_science, 220, R.drawable.ic_category_science, 0, "kilocalorie",
                FileErrorHolder.class);
        // joule carries factor 1, so it is the unit the other energy factors are measured against.
        // For example, 5 kilojoule at factor 1000 is 5 × 1000 = 5000 joule.
        addUnit(category, "joule", R.string.unit_energy_joule,
                R.string.unit_energy_joule_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("1");
        addUnit(category, "kilojoule", R.string.unit_energy_kilojoule,
                R.string.unit_energy_kilojoule_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("1000");
        // megajoule and gigajoule continue the steps of 1000, with factors 1000000 and 1000000000.
        addUnit(category, "megajoule", R.string.unit_energy_megajoule,
                R.string.unit_energy_megajoule_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("1000000");
        addUnit(category, "gigajoule", R.string.unit_energy_gigajoule,
                R.string.unit_energy_gigajoule_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("1000000000");
        // Sub-unit factors are written as plain decimals. Millijoule's 0.001 is the inverse of
        // kilojoule's 1000, so 1 kilojoule is 1000 / 0.001 = 1000000 millijoule.
        addUnit(category, "millijoule", R.string.unit_energy_millijoule,
                R.string.unit_energy_millijoule_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("0.001");
        // calorie at 4.1868 and kilocalorie at 4186.8 differ by exactly a factor of 1000; changing
        // one without the other breaks that ratio.
        addUnit(category, "calorie", R.string.unit_energy_calorie,
                R.string.unit_energy_calorie_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("4.1868");
        addUnit(category, "kilocalorie", R.string.unit_energy_kilocalorie,
                R.string.unit_energy_kilocalorie_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("4186.8");
        // watt_hour, kilowatt_hour and megawatt_hour step by 1000: 3600, 3600000 and 3600000000.
        // For example, 2 kilowatt_hour is 2 × 3600000 = 7200000 joule.
        addUnit(category, "watt_hour", R.string.unit_energy_watt_hour,
                R.string.unit_energy_watt_hour_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("3600");
        addUnit(category, "kilowatt_hour", R.string.unit_energy_kilowatt_hour,
                R.string.unit_energy_kilowatt_hour_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("3600000");
        addUnit(category, "megawatt_hour", R.string.unit_energy_megawatt_hour,
                R.string.unit_energy_megawatt_hour_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("3600000000");
        // The electronvolt factor is written as a full decimal rather than in exponent form.
        // Because it is a string, it reaches setFactor with every digit as written.
        addUnit(category, "electronvolt", R.string.unit_energy_electronvolt,
                R.string.unit_energy_electronvolt_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("0.0000000000000000001602176634");
        // The btu and therm factors are not a round multiple of each other: 105480400 /
        // 1055.05585262 comes close to, but not exactly, 100000.
        addUnit(category, "btu", R.string.unit_energy_btu,
                R.string.unit_energy_btu_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("1055.05585262");
        addUnit(category, "therm", R.string.unit_energy_therm,
                R.string.unit_energy_therm_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("105480400");
        // foot_pound's factor keeps its full digits, so 10 foot_pound is 13.558179483314004 joule
        // by this factor.
        addUnit(category, "foot_pound", R.string.unit_energy_foot_pound,
                R.string.unit_energy_foot_pound_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("1.3558179483314004");
        // erg's 0.0000001 is ten to the minus seven, so 1 joule is 1 / 0.0000001 = 10000000 erg.
        addUnit(category, "erg", R.string.unit_energy_erg,
                R.string.unit_energy_erg_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("0.0000001");
        addUnit(category, "tonne_of_tnt", R.string.unit_energy_tonne_of_tnt,
                R.string.unit_energy_tonne_of_tnt_symbol, casio.d.i.rates.RateConverter.class)
                .setFactor("4184000000");
        // tonne_of_oil_equivalent's 41868000000 is kilocalorie's 4186.8 times ten million, so one
        // of these units equals 10000000 kilocalorie.
        addUnit(category, "tonne_of_oil_equivalent", R.string.unit_energy_tonne_of_oil_equivalent,
                R.string.unit_energy_tonne_of_oil_equivalent_symbol,
                casio.d.i.rates.RateConverter.class).setFactor("41868000000");
        return category;
    }

    /**
     * Power has 18 units, scale 230, SerialHolder as screen, and default target horsepower at
     * order 3. Each unit has its own class, nested in the power package's UnitConverter and
     * written in full to keep it apart from the other UnitConverter classes. watt and
     * joule_per_second both appear, at orders 0 and 2, with separate classes.
     */
    private static UnitCategory createPowerCategory() {
        UnitCategory category = createCategory("power", R.string.ctg_power_title,
                R.string.ctg_group_science, 230, R.drawable.ic_category_science, 0, "horsepower",
                SerialHolder.class);
        addUnit(category, "watt", R.string.unit_power_watt,
                R.string.unit_power_watt_symbol, casio.units.convert.UnitConverter.PlainUnit.class);
        addUnit(category, "kilowatt", R.string.unit_power_kilowatt,
                R.string.unit_power_kilowatt_symbol, casio.units.convert.UnitConverter.Kilowatt.class);
        addUnit(category, "joule_per_second", R.string.unit_power_joule_per_second,
                R.string.unit_power_joule_per_second_symbol,
                casio.units.convert.UnitConverter.Dimensionless.class);
        // horsepower takes order 3; its metric, electric and boiler variants follow at 4 to 6.
        addUnit(category, "horsepower", R.string.unit_power_horsepower,
                R.string.unit_power_horsepower_symbol,
                casio.units.convert.UnitConverter.Horsepower.class);
        addUnit(category, "metric_horsepower", R.string.unit_power_metric_horsepower,
                R.string.unit_power_metric_horsepower_symbol,
                casio.units.convert.UnitConverter.MetricHorsepower.class);
        addUnit(category, "electric_horsepower", R.string.unit_power_electric_horsepower,
                R.string.unit_power_electric_horsepower_symbol,
                casio.units.convert.UnitConverter.ElectricHorsepower.class);
        addUnit(category, "boiler_horsepower", R.string.unit_power_boiler_horsepower,
                R.string.unit_power_boiler_horsepower_symbol,
                casio.units.convert.UnitConverter.BoilerHorsepower.class);
        addUnit(category, "foot_pound_per_second", R.string.unit_power_foot_pound_per_second,
                R.string.unit_power_foot_pound_per_second_symbol,
                casio.units.convert.UnitConverter.ConstantUnit.class);
        // The heat-rate units run from btu_per_hour at order 8 to megacalorie_per_hour at 16, in
        // the sequence written. erg_per_second closes the list at 17.
        addUnit(category, "btu_per_hour", R.string.unit_power_btu_per_hour,
                R.string.unit_power_btu_per_hour_symbol,
                casio.units.convert.UnitConverter.BtuPerHour.class);
        addUnit(category, "btu_per_minute", R.string.unit_power_btu_per_minute,
                R.string.unit_power_btu_per_minute_symbol,
                casio.units.convert.UnitConverter.BtuPerMinute.class);
        addUnit(category, "btu_per_second", R.string.unit_power_btu_per_second,
                R.string.unit_power_btu_per_second_symbol,
                casio.units.convert.UnitConverter.BtuPerSecond.class);
        addUnit(category, "calorie_per_second", R.string.unit_power_calorie_per_second,
                R.string.unit_power_calorie_per_second_symbol,
                casio.units.convert.UnitConverter.CaloriePerSecond.class);
        addUnit(category, "calorie_per_hour", R.string.unit_power_calorie_per_hour,
                R.string.unit_power_calorie_per_hour_symbol,
                casio.units.convert.UnitConverter.CaloriePerHour.class);
        addUnit(category, "kilocalorie_per_second", R.string.unit_power_kilocalorie_per_second,
                R.string.unit_power_kilocalorie_per_second_symbol,
                casio.units.convert.UnitConverter.KilocaloriePerSecond.class);
        addUnit(category, "kilocalorie_per_hour", R.string.unit_power_kilocalorie_per_hour,
                R.string.unit_power_kilocalorie_per_hour_symbol,
                casio.units.convert.UnitConverter.KilocaloriePerHour.class);
        addUnit(category, "megacalorie_per_second", R.string.unit_power_megacalorie_per_second,
                R.string.unit_power_megacalorie_per_second_symbol,
                casio.units.convert.UnitConverter.MegacaloriePerSecond.class);
        addUnit(category, "megacalorie_per_hour", R.string.unit_power_megacalorie_per_hour,
                R.string.unit_power_megacalorie_per_hour_symbol,
                casio.units.convert.UnitConverter.MegacaloriePerHour.class);
        addUnit(category, "erg_per_second", R.string.unit_power_erg_per_second,
                R.string.unit_power_erg_per_second_symbol,
                casio.units.convert.UnitConverter.Micro.class);
        return category;
    }

    /**
     * Force has 19 units, scale 240, StringReaderHolder as screen, and default target
     * kilogram_force at order 6. newton and its multiples and fractions fill orders 0 to 4, with
     * dyne at 5. kilogram_force through short_ton_force take 6 to 14. pound_force, kip,
     * ounce_force and poundal close the list at 15 to 18. The classes nest in the force package's
     * UnitConverter, written in full.
     */
    private static UnitCategory createForceCategory() {
        UnitCategory category = createCategory("force", R.string.ctg_force_title,
                R.string.ctg_group_science, 240, R.drawable.ic_category_science, 0, "kilogram_force",
                StringReaderHolder.class);
        addUnit(category, "newton", R.string.unit_force_newton,
                R.string.unit_force_newton_symbol,
                casio.d.i.convert3.UnitConverter.IdentityConverter.class);
        addUnit(category, "kilonewton", R.string.unit_force_kilonewton,
                R.string.unit_force_kilonewton_symbol,
                casio.d.i.convert3.UnitConverter.KilonewtonConverter.class);
        addUnit(category, "meganewton", R.string.unit_force_meganewton,
                R.string.unit_force_meganewton_symbol,
                casio.d.i.convert3.UnitConverter.MeganewtonConverter.class);
        addUnit(category, "millinewton", R.string.unit_force_millinewton,
                R.string.unit_force_millinewton_symbol,
                casio.d.i.convert3.UnitConverter.MillinewtonConverter.class);
        addUnit(category, "micronewton", R.string.unit_force_micronewton,
                R.string.unit_force_micronewton_symbol,
                casio.d.i.convert3.UnitConverter.MicronewtonConverter.class);
        addUnit(category, "dyne", R.string.unit_force_dyne,
                R.string.unit_force_dyne_symbol,
                casio.d.i.convert3.UnitConverter.DyneConverter.class);
        // kilogram_force and kilopond, at orders 6 and 7, each get their own converter class.
        addUnit(category, "kilogram_force", R.string.unit_force_kilogram_force,
                R.string.unit_force_kilogram_force_symbol,
                casio.d.i.convert3.UnitConverter.KilogramForceConverter.class);
        addUnit(category, "kilopond", R.string.unit_force_kilopond,
                R.string.unit_force_kilopond_symbol,
                casio.d.i.convert3.UnitConverter.KilopondConverter.class);
        addUnit(category, "grave_force", R.string.unit_force_grave_force,
                R.string.unit_force_grave_force_symbol,
                casio.d.i.convert3.UnitConverter.GraveForceConverter.class);
        addUnit(category, "gram_force", R.string.unit_force_gram_force,
                R.string.unit_force_gram_force_symbol,
                casio.d.i.convert3.UnitConverter.GramForceConverter.class);
        addUnit(category, "pond", R.string.unit_force_pond,
                R.string.unit_force_pond_symbol,
                casio.d.i.convert3.UnitConverter.PondConverter.class);
        addUnit(category, "gravet_force", R.string.unit_force_gravet_force,
                R.string.unit_force_gravet_force_symbol,
                casio.d.i.convert3.UnitConverter.GravetForceConverter.class);
        addUnit(category, "milligram_force", R.string.unit_force_milligram_force,
                R.string.unit_force_milligram_force_symbol,
                casio.d.i.convert3.UnitConverter.MilligramForceConverter.class);
        addUnit(category, "tonne_force", R.string.unit_force_tonne_force,
                R.string.unit_force_tonne_force_symbol,
                casio.d.i.convert3.UnitConverter.TonneForceConverter.class);
        addUnit(category, "short_ton_force", R.string.unit_force_short_ton_force,
                R.string.unit_force_short_ton_force_symbol,
                casio.d.i.convert3.UnitConverter.ShortTonForceConverter.class);
        addUnit(category, "pound_force", R.string.unit_force_pound_force,
                R.string.unit_force_pound_force_symbol,
                casio.d.i.convert3.UnitConverter.PoundForceConverter.class);
        addUnit(category, "kip", R.string.unit_force_kip,
                R.string.unit_force_kip_symbol,
                casio.d.i.convert3.UnitConverter.KipConverter.class);
        addUnit(category, "ounce_force", R.string.unit_force_ounce_force,
                R.string.unit_force_ounce_force_symbol,
                casio.d.i.convert3.UnitConverter.OunceForceConverter.class);
        addUnit(category, "poundal", R.string.unit_force_poundal,
                R.string.unit_force_poundal_symbol,
                casio.d.i.convert3.UnitConverter.PoundalConverter.class);
        return category;
    }

    /**
     * Torque has 11 units, scale 250, BufferAccess as screen, and default target pound_force_foot
     * at order 8. The classes nest in a class named Unit, written with its package because the
     * capacitance category uses a different class of the same simple name. newton_metre takes the
     * Reference class at order 0.
     */
    private static UnitCategory createTorqueCategory() {
        UnitCategory category = createCategory("torque", R.string.ctg_torque_title,
                R.string.ctg_group_science, 250, R.drawable.ic_category_science, 0, "pound_force_foot",
                BufferAccess.class);
        addUnit(category, "newton_metre", R.string.unit_torque_newton_metre,
                R.string.unit_torque_newton_metre_symbol, casio.d.i.units.Unit.Reference.class);
        addUnit(category, "newton_centimetre", R.string.unit_torque_newton_centimetre,
                R.string.unit_torque_newton_centimetre_symbol, casio.d.i.units.Unit.NewtonCentimetre.class);
        addUnit(category, "decanewton_metre", R.string.unit_torque_decanewton_metre,
                R.string.unit_torque_decanewton_metre_symbol, casio.d.i.units.Unit.DecanewtonMetre.class);
        addUnit(category, "kilonewton_metre", R.string.unit_torque_kilonewton_metre,
                R.string.unit_torque_kilonewton_metre_symbol, casio.d.i.units.Unit.KilonewtonMetre.class);
        addUnit(category, "kilogram_force_metre", R.string.unit_torque_kilogram_force_metre,
                R.string.unit_torque_kilogram_force_metre_symbol,
                casio.d.i.units.Unit.KilogramForceMetre.class);
        addUnit(category, "kilogram_force_centimetre", R.string.unit_torque_kilogram_force_centimetre,
                R.string.unit_torque_kilogram_force_centimetre_symbol,
                casio.d.i.units.Unit.KilogramForceCentimetre.class);
        addUnit(category, "kilogram_force_millimetre", R.string.unit_torque_kilogram_force_millimetre,
                R.string.unit_torque_kilogram_force_millimetre_symbol,
                casio.d.i.units.Unit.KilogramForceMillimetre.class);
        addUnit(category, "gram_force_centimetre", R.string.unit_torque_gram_force_centimetre,
                R.string.unit_torque_gram_force_centimetre_symbol, casio.d.i.units.Unit.GramForceCentimetre.class);
        // pound_force_foot, at order 8, is the default target.
        addUnit(category, "pound_force_foot", R.string.unit_torque_pound_force_foot,
                R.string.unit_torque_pound_force_foot_symbol, casio.d.i.units.Unit.PoundForceFoot.class);
        addUnit(category, "pound_force_inch", R.string.unit_torque_pound_force_inch,
                R.string.unit_torque_pound_force_inch_symbol, casio.d.i.units.Unit.PoundForceInch.class);
        addUnit(category, "poundal_foot", R.string.unit_torque_poundal_foot,
                R.string.unit_torque_poundal_foot_symbol, casio.d.i.units.Unit.PoundalFoot.class);
        return category;
    }

    /**
     * Acceleration has 19 units, scale 260, FileReaderHolder as screen, and default target
     * standard_gravity at order 1. The classes nest in the acceleration package's ScaledUnit,
     * named in full because of the same clash of simple names as in volume. After gal at 2,
     * kilometre-based units take 3 to 6, metre-based 7 and 8, foot-based 9 to 11, inch-based 12 to
     * 14 and mile-based 15 to 17. knot_per_second closes the list at 18.
     */
    private static UnitCategory createAccelerationCategory() {
        UnitCategory category = createCategory("acceleration", R.string.ctg_acceleration_title,
                R.string.ctg_group_science, 260, R.drawable.ic_category_science, 0, "standard_gravity",
                FileReaderHolder.class);
        addUnit(category, "metre_per_second_squared", R.string.unit_acceleration_metre_per_second_squared,
                R.string.unit_acceleration_metre_per_second_squared_symbol,
                casio.units.converter.ScaledUnit.MetrePerSecondSquared.class);
        addUnit(category, "standard_gravity", R.string.unit_acceleration_standard_gravity,
                R.string.unit_acceleration_standard_gravity_symbol,
                casio.units.converter.ScaledUnit.GravityUnit.class);
        addUnit(category, "gal", R.string.unit_acceleration_gal,
                R.string.unit_acceleration_gal_symbol,
                casio.units.converter.ScaledUnit.Gal.class);
        addUnit(category, "kilometre_per_second_squared", R.string.unit_acceleration_kilometre_per_second_squared,
                R.string.unit_acceleration_kilometre_per_second_squared_symbol,
                casio.units.converter.ScaledUnit.KilometrePerSecondSquared.class);
        addUnit(category, "kilometre_per_hour_per_second", R.string.unit_acceleration_kilometre_per_hour_per_second,
                R.string.unit_acceleration_kilometre_per_hour_per_second_symbol,
                casio.units.converter.ScaledUnit.KilometrePerHourPerSecond.class);
        addUnit(category, "kilometre_per_minute_per_second", R.string.unit_acceleration_kilometre_per_minute_per_second,
                R.string.unit_acceleration_kilometre_per_minute_per_second_symbol,
                casio.units.converter.ScaledUnit.KilometrePerMinutePerSecond.class);
        addUnit(category, "kilometre_per_hour_squared", R.string.unit_acceleration_kilometre_per_hour_squared,
                R.string.unit_acceleration_kilometre_per_hour_squared_symbol,
                casio.units.converter.ScaledUnit.KilometrePerHourSquared.class);
        addUnit(category, "metre_per_minute_per_second", R.string.unit_acceleration_metre_per_minute_per_second,
                R.string.unit_acceleration_metre_per_minute_per_second_symbol,
                casio.units.converter.ScaledUnit.MetrePerMinutePerSecond.class);
        addUnit(category, "metre_per_hour_per_second", R.string.unit_acceleration_metre_per_hour_per_second,
                R.string.unit_acceleration_metre_per_hour_per_second_symbol,
                casio.units.converter.ScaledUnit.MetrePerHourPerSecond.class);
        addUnit(category, "foot_per_second_squared", R.string.unit_acceleration_foot_per_second_squared,
                R.string.unit_acceleration_foot_per_second_squared_symbol,
                casio.units.converter.ScaledUnit.FootPerSecondSquared.class);
        addUnit(category, "foot_per_minute_per_second", R.string.unit_acceleration_foot_per_minute_per_second,
                R.string.unit_acceleration_foot_per_minute_per_second_symbol,
                casio.units.converter.ScaledUnit.FootPerMinutePerSecond.class);
        addUnit(category, "foot_per_hour_per_second", R.string.unit_acceleration_foot_per_hour_per_second,
                R.string.unit_acceleration_foot_per_hour_per_second_symbol,
                casio.units.converter.ScaledUnit.FootPerHourPerSecond.class);
        addUnit(category, "inch_per_second_squared", R.string.unit_acceleration_inch_per_second_squared,
                R.string.unit_acceleration_inch_per_second_squared_symbol,
                casio.units.converter.ScaledUnit.InchPerSecondSquared.class);
        addUnit(category, "inch_per_minute_per_second", R.string.unit_acceleration_inch_per_minute_per_second,
                R.string.unit_acceleration_inch_per_minute_per_second_symbol,
                casio.units.converter.ScaledUnit.InchPerMinutePerSecond.class);
        addUnit(category, "inch_per_hour_per_second", R.string.unit_acceleration_inch_per_hour_per_second,
                R.string.unit_acceleration_inch_per_hour_per_second_symbol,
                casio.units.converter.ScaledUnit.InchPerHourPerSecond.class);
        addUnit(category, "mile_per_second_squared", R.string.unit_acceleration_mile_per_second_squared,
                R.string.unit_acceleration_mile_per_second_squared_symbol,
                casio.units.converter.ScaledUnit.MilePerSecondSquared.class);
        addUnit(category, "mile_per_minute_per_second", R.string.unit_acceleration_mile_per_minute_per_second,
                R.string.unit_acceleration_mile_per_minute_per_second_symbol,
                casio.units.converter.ScaledUnit.MilePerMinutePerSecond.class);
        addUnit(category, "mile_per_hour_per_second", R.string.unit_acceleration_mile_per_hour_per_second,
                R.string.unit_acceleration_mile_per_hour_per_second_symbol,
                casio.units.converter.ScaledUnit.MilePerHourPerSecond.class);
        addUnit(category, "knot_per_second", R.string.unit_acceleration_knot_per_second,
                R.string.unit_acceleration_knot_per_second_symbol,
                casio.units.converter.ScaledUnit.KnotPerSecond.class);
        return category;
    }

    /**
     * Density has 14 units, scale 270, BufferHolder as screen (shared with area), default target
     * gram_per_cubic_centimetre at order 1, and classes nested in UnitFactor. Metric units fill
     * orders 0 to 7, and pound- and ounce-based units 8 to 13. gram_per_cubic_centimetre and
     * gram_per_millilitre are separate units with separate classes.
     */
    private static UnitCategory createDensityCategory() {
        UnitCategory category = createCategory("density", R.string.ctg_density_title,
                R.string.ctg_group_science, 270, R.drawable.ic_category_science, 0, "gram_per_cubic_centimetre",
                BufferHolder.class);
        addUnit(category, "kilogram_per_cubic_metre", R.string.unit_density_kilogram_per_cubic_metre,
                R.string.unit_density_kilogram_per_cubic_metre_symbol, UnitFactor.Identity2.class);
        addUnit(category, "gram_per_cubic_centimetre", R.string.unit_density_gram_per_cubic_centimetre,
                R.string.unit_density_gram_per_cubic_centimetre_symbol, UnitFactor.Kilo.class);
        addUnit(category, "gram_per_millilitre", R.string.unit_density_gram_per_millilitre,
                R.string.unit_density_gram_per_millilitre_symbol, UnitFactor.GramPerMillilitre.class);
        addUnit(category, "gram_per_litre", R.string.unit_density_gram_per_litre,
                R.string.unit_density_gram_per_litre_symbol, UnitFactor.GramPerLitre.class);
        addUnit(category, "gram_per_cubic_metre", R.string.unit_density_gram_per_cubic_metre,
                R.string.unit_density_gram_per_cubic_metre_symbol, UnitFactor.Milli.class);
        addUnit(category, "kilogram_per_litre", R.string.unit_density_kilogram_per_litre,
                R.string.unit_density_kilogram_per_litre_symbol, UnitFactor.Unit.class);
        addUnit(category, "kilogram_per_cubic_decimetre", R.string.unit_density_kilogram_per_cubic_decimetre,
                R.string.unit_density_kilogram_per_cubic_decimetre_symbol, UnitFactor.KilogramPerCubicDecimetre.class);
        addUnit(category, "tonne_per_cubic_metre", R.string.unit_density_tonne_per_cubic_metre,
                R.string.unit_density_tonne_per_cubic_metre_symbol, UnitFactor.TonnePerCubicMetre.class);
        addUnit(category, "pound_per_cubic_foot", R.string.unit_density_pound_per_cubic_foot,
                R.string.unit_density_pound_per_cubic_foot_symbol, UnitFactor.PoundPerCubicFoot.class);
        addUnit(category, "pound_per_cubic_inch", R.string.unit_density_pound_per_cubic_inch,
                R.string.unit_density_pound_per_cubic_inch_symbol, UnitFactor.PoundPerCubicInch.class);
        addUnit(category, "pound_per_us_gallon", R.string.unit_density_pound_per_us_gallon,
                R.string.unit_density_pound_per_us_gallon_symbol, UnitFactor.PoundPerUsGallon.class);
        addUnit(category, "ounce_per_cubic_inch", R.string.unit_density_ounce_per_cubic_inch,
                R.string.unit_density_ounce_per_cubic_inch_symbol, UnitFactor.OuncePerCubicInch.class);
        addUnit(category, "ounce_per_cubic_foot", R.string.unit_density_ounce_per_cubic_foot,
                R.string.unit_density_ounce_per_cubic_foot_symbol, UnitFactor.OuncePerCubicFoot.class);
        addUnit(category, "ounce_per_us_gallon", R.string.unit_density_ounce_per_us_gallon,
                R.string.unit_density_ounce_per_us_gallon_symbol, UnitFactor.OuncePerUsGallon.class);
        return category;
    }

    /**
     * Flow has 36 units, scale 280, ProcessHolder as screen, and default target litre_per_second
     * at order 1. The units form four blocks of nine: per second (0 to 8), per minute (9 to 17),
     * per hour (18 to 26) and per day (27 to 35). Each block lists the same volumes in the same
     * sequence: cubic metre, litre, millilitre, cubic kilometre, cubic foot, cubic inch, US
     * gallon, imperial gallon and cubic mile. Adding a volume to the pattern takes four adds, one
     * per block.
     */
    private static UnitCategory createFlowCategory() {
        UnitCategory category = createCategory("flow", R.string.ctg_flow_title,
                R.string.ctg_group_science, 280, R.drawable.ic_category_science, 0, "litre_per_second",
                ProcessHolder.class);
        addUnit(category, "cubic_metre_per_second", R.string.unit_flow_cubic_metre_per_second,
                R.string.unit_flow_cubic_metre_per_second_symbol, VolumeUnit.Second.class);
        addUnit(category, "litre_per_second", R.string.unit_flow_litre_per_second,
                R.string.unit_flow_litre_per_second_symbol, VolumeUnit.MilliSecond.class);
        addUnit(category, "millilitre_per_second", R.string.unit_flow_millilitre_per_second,
                R.string.unit_flow_millilitre_per_second_symbol, VolumeUnit.MicroSecond.class);
        addUnit(category, "cubic_kilometre_per_second", R.string.unit_flow_cubic_kilometre_per_second,
                R.string.unit_flow_cubic_kilometre_per_second_symbol, VolumeUnit.GigaSecond.class);
        addUnit(category, "cubic_foot_per_second", R.string.unit_flow_cubic_foot_per_second,
                R.string.unit_flow_cubic_foot_per_second_symbol, VolumeUnit.CubicFootSecond.class);
        addUnit(category, "cubic_inch_per_second", R.string.unit_flow_cubic_inch_per_second,
                R.string.unit_flow_cubic_inch_per_second_symbol, VolumeUnit.CubicInchSecond.class);
        addUnit(category, "us_gallon_per_second", R.string.unit_flow_us_gallon_per_second,
                R.string.unit_flow_us_gallon_per_second_symbol, VolumeUnit.GallonUsSecond.class);
        addUnit(category, "imperial_gallon_per_second", R.string.unit_flow_imperial_gallon_per_second,
                R.string.unit_flow_imperial_gallon_per_second_symbol,
                VolumeUnit.GallonUkSecond.class);
        addUnit(category, "cubic_mile_per_second", R.string.unit_flow_cubic_mile_per_second,
                R.string.unit_flow_cubic_mile_per_second_symbol, VolumeUnit.RatioSecond.class);
        // The per-minute block starts at order 9; its classes carry the Minute suffix.
        addUnit(category, "cubic_metre_per_minute", R.string.unit_flow_cubic_metre_per_minute,
                R.string.unit_flow_cubic_metre_per_minute_symbol, VolumeUnit.Minute.class);
        addUnit(category, "litre_per_minute", R.string.unit_flow_litre_per_minute,
                R.string.unit_flow_litre_per_minute_symbol, VolumeUnit.MilliMinute.class);
        addUnit(category, "millilitre_per_minute", R.string.unit_flow_millilitre_per_minute,
                R.string.unit_flow_millilitre_per_minute_symbol, VolumeUnit.MicroMinute.class);
        addUnit(category, "cubic_kilometre_per_minute", R.string.unit_flow_cubic_kilometre_per_minute,
                R.string.unit_flow_cubic_kilometre_per_minute_symbol, VolumeUnit.GigaMinute.class);
        addUnit(category, "cubic_foot_per_minute", R.string.unit_flow_cubic_foot_per_minute,
                R.string.unit_flow_cubic_foot_per_minute_symbol, VolumeUnit.CubicFootMinute.class);
        addUnit(category, "cubic_inch_per_minute", R.string.unit_flow_cubic_inch_per_minute,
                R.string.unit_flow_cubic_inch_per_minute_symbol, VolumeUnit.CubicInchMinute.class);
        addUnit(category, "us_gallon_per_minute", R.string.unit_flow_us_gallon_per_minute,
                R.string.unit_flow_us_gallon_per_minute_symbol, VolumeUnit.GallonUsMinute.class);
        addUnit(category, "imperial_gallon_per_minute", R.string.unit_flow_imperial_gallon_per_minute,
                R.string.unit_flow_imperial_gallon_per_minute_symbol,
                VolumeUnit.GallonUkMinute.class);
        addUnit(category, "cubic_mile_per_minute", R.string.unit_flow_cubic_mile_per_minute,
                R.string.unit_flow_cubic_mile_per_minute_symbol, VolumeUnit.RatioMinute.class);
        // The per-hour block starts at order 18, with classes carrying the Hour suffix.
        addUnit(category, "cubic_metre_per_hour", R.string.unit_flow_cubic_metre_per_hour,
                R.string.unit_flow_cubic_metre_per_hour_symbol, VolumeUnit.Hour.class);
        addUnit(category, "litre_per_hour", R.string.unit_flow_litre_per_hour,
                R.string.unit_flow_litre_per_hour_symbol, VolumeUnit.MilliHour.class);
        addUnit(category, "millilitre_per_hour", R.string.unit_flow_millilitre_per_hour,
                R.string.unit_flow_millilitre_per_hour_symbol, VolumeUnit.MicroHour.class);
        addUnit(category, "cubic_kilometre_per_hour", R.string.unit_flow_cubic_kilometre_per_hour,
                R.string.unit_flow_cubic_kilometre_per_hour_symbol, VolumeUnit.GigaHour.class);
        addUnit(category, "cubic_foot_per_hour", R.string.unit_flow_cubic_foot_per_hour,
                R.string.unit_flow_cubic_foot_per_hour_symbol, VolumeUnit.CubicFootHour.class);
        addUnit(category, "cubic_inch_per_hour", R.string.unit_flow_cubic_inch_per_hour,
                R.string.unit_flow_cubic_inch_per_hour_symbol, VolumeUnit.CubicInchHour.class);
        addUnit(category, "us_gallon_per_hour", R.string.unit_flow_us_gallon_per_hour,
                R.string.unit_flow_us_gallon_per_hour_symbol, VolumeUnit.GallonUsHour.class);
        addUnit(category, "imperial_gallon_per_hour", R.string.unit_flow_imperial_gallon_per_hour,
                R.string.unit_flow_imperial_gallon_per_hour_symbol, VolumeUnit.GallonUkHour.class);
        addUnit(category, "cubic_mile_per_hour", R.string.unit_flow_cubic_mile_per_hour,
                R.string.unit_flow_cubic_mile_per_hour_symbol, VolumeUnit.RatioHour.class);
        // The per-day block starts at order 27. Unlike the other three blocks, its class names
        // carry no time suffix.
        addUnit(category, "cubic_metre_per_day", R.string.unit_flow_cubic_metre_per_day,
                R.string.unit_flow_cubic_metre_per_day_symbol, VolumeUnit.Identity.class);
        addUnit(category, "litre_per_day", R.string.unit_flow_litre_per_day,
                R.string.unit_flow_litre_per_day_symbol, VolumeUnit.Milli.class);
        addUnit(category, "millilitre_per_day", R.string.unit_flow_millilitre_per_day,
                R.string.unit_flow_millilitre_per_day_symbol, VolumeUnit.Micro.class);
        addUnit(category, "cubic_kilometre_per_day", R.string.unit_flow_cubic_kilometre_per_day,
                R.string.unit_flow_cubic_kilometre_per_day_symbol, VolumeUnit.Giga.class);
        addUnit(category, "cubic_foot_per_day", R.string.unit_flow_cubic_foot_per_day,
                R.string.unit_flow_cubic_foot_per_day_symbol, VolumeUnit.CubicFoot.class);
        addUnit(category, "cubic_inch_per_day", R.string.unit_flow_cubic_inch_per_day,
                R.string.unit_flow_cubic_inch_per_day_symbol, VolumeUnit.CubicInch.class);
        addUnit(category, "us_gallon_per_day", R.string.unit_flow_us_gallon_per_day,
                R.string.unit_flow_us_gallon_per_day_symbol, VolumeUnit.GallonUs.class);
        addUnit(category, "imperial_gallon_per_day", R.string.unit_flow_imperial_gallon_per_day,
                R.string.unit_flow_imperial_gallon_per_day_symbol, VolumeUnit.GallonUk.class);
        addUnit(category, "cubic_mile_per_day", R.string.unit_flow_cubic_mile_per_day,
                R.string.unit_flow_cubic_mile_per_day_symbol, VolumeUnit.Ratio.class);
        return category;
    }

    /**
     * Angular velocity has 15 units, scale 290, ReaderInfo as screen, and default target
     * revolution_per_minute at order 6. Three angle measures each combine with five time bases:
     * radian (0 to 4), revolution (5 to 9) and degree (10 to 14), each per second, minute, hour,
     * day and week in that sequence. The classes nest in the angle package's UnitConverter,
     * written in full.
     */
    private static UnitCategory createAngularVelocityCategory() {
        UnitCategory category = createCategory("angular_velocity", R.string.ctg_angular_velocity_title,
                R.string.ctg_group_science, 290, R.drawable.ic_category_science, 0, "revolution_per_minute",
                ReaderInfo.class);
        addUnit(category, "radian_per_second", R.string.unit_angular_velocity_radian_per_second,
                R.string.unit_angular_velocity_radian_per_second_symbol,
                casio.units.angle.UnitConverter.RadianPerSecond.class);
        addUnit(category, "radian_per_minute", R.string.unit_angular_velocity_radian_per_minute,
                R.string.unit_angular_velocity_radian_per_minute_symbol,
                casio.units.angle.UnitConverter.RadianPerMinute.class);
        addUnit(category, "radian_per_hour", R.string.unit_angular_velocity_radian_per_hour,
                R.string.unit_angular_velocity_radian_per_hour_symbol,
                casio.units.angle.UnitConverter.RadianPerHour.class);
        addUnit(category, "radian_per_day", R.string.unit_angular_velocity_radian_per_day,
                R.string.unit_angular_velocity_radian_per_day_symbol,
                casio.units.angle.UnitConverter.RadianPerDay.class);
        addUnit(category, "radian_per_week", R.string.unit_angular_velocity_radian_per_week,
                R.string.unit_angular_velocity_radian_per_week_symbol,
                casio.units.angle.UnitConverter.RadianPerWeek.class);
        addUnit(category, "revolution_per_second", R.string.unit_angular_velocity_revolution_per_second,
                R.string.unit_angular_velocity_revolution_per_second_symbol,
                casio.units.angle.UnitConverter.RevolutionPerSecond.class);
        // revolution_per_minute, at order 6, is the default target.
        addUnit(category, "revolution_per_minute", R.string.unit_angular_velocity_revolution_per_minute,
                R.string.unit_angular_velocity_revolution_per_minute_symbol,
                casio.units.angle.UnitConverter.RevolutionPerMinute.class);
        addUnit(category, "revolution_per_hour", R.string.unit_angular_velocity_revolution_per_hour,
                R.string.unit_angular_velocity_revolution_per_hour_symbol,
                casio.units.angle.UnitConverter.RevolutionPerHour.class);
        addUnit(category, "revolution_per_day", R.string.unit_angular_velocity_revolution_per_day,
                R.string.unit_angular_velocity_revolution_per_day_symbol,
                casio.units.angle.UnitConverter.RevolutionPerDay.class);
        addUnit(category, "revolution_per_week", R.string.unit_angular_velocity_revolution_per_week,
                R.string.unit_angular_velocity_revolution_per_week_symbol,
                casio.units.angle.UnitConverter.RevolutionPerWeek.class);
        addUnit(category, "degree_per_second", R.string.unit_angular_velocity_degree_per_second,
                R.string.unit_angular_velocity_degree_per_second_symbol,
                casio.units.angle.UnitConverter.DegreePerSecond.class);
        addUnit(category, "degree_per_minute", R.string.unit_angular_velocity_degree_per_minute,
                R.string.unit_angular_velocity_degree_per_minute_symbol,
                casio.units.angle.UnitConverter.DegreePerMinute.class);
        addUnit(category, "degree_per_hour", R.string.unit_angular_velocity_degree_per_hour,
                R.string.unit_angular_velocity_degree_per_hour_symbol,
                casio.units.angle.UnitConverter.DegreePerHour.class);
        addUnit(category, "degree_per_day", R.string.unit_angular_velocity_degree_per_day,
                R.string.unit_angular_velocity_degree_per_day_symbol,
                casio.units.angle.UnitConverter.DegreePerDay.class);
        addUnit(category, "degree_per_week", R.string.unit_angular_velocity_degree_per_week,
                R.string.unit_angular_velocity_degree_per_week_symbol,
                casio.units.angle.UnitConverter.DegreePerWeek.class);
        return category;
    }

    /**
     * Viscosity has six units, scale 300, and ReportWriter as screen; it is the last science
     * category. The classes nest in UnitScale. pascal_second takes order 0 and the default target
     * poise order 1.
     */
    private static UnitCategory createViscosityCategory() {
        UnitCategory category = createCategory("viscosity", R.string.ctg_viscosity_title,
                R.string.ctg_group_science, 300, R.drawable.ic_category_science, 0, "poise",
                ReportWriter.class);
        addUnit(category, "pascal_second", R.string.unit_viscosity_pascal_second,
                R.string.unit_viscosity_pascal_second_symbol, UnitScale.Dimensionless.class);
        addUnit(category, "poise", R.string.unit_viscosity_poise,
                R.string.unit_viscosity_poise_symbol, UnitScale.DynePerSquareCentimetre.class);
        addUnit(category, "pound_force_second_per_square_inch", R.string.unit_viscosity_pound_force_second_per_square_inch,
                R.string.unit_viscosity_pound_force_second_per_square_inch_symbol,
                UnitScale.PoundPerSquareInch.class);
        addUnit(category, "pound_force_second_per_square_foot", R.string.unit_viscosity_pound_force_second_per_square_foot,
                R.string.unit_viscosity_pound_force_second_per_square_foot_symbol,
                UnitScale.PoundPerSquareFoot.class);
        addUnit(category, "poundal_second_per_square_foot", R.string.unit_viscosity_poundal_second_per_square_foot,
                R.string.unit_viscosity_poundal_second_per_square_foot_symbol,
                UnitScale.PoundalPerSquareFoot.class);
        addUnit(category, "pound_per_foot_hour", R.string.unit_viscosity_pound_per_foot_hour,
                R.string.unit_viscosity_pound_per_foot_hour_symbol, UnitScale.Force.class);
        return category;
    }

    /**
     * Charge has 14 units, scale 310, ThreadHolder as screen, and the electricity icon, since it
     * opens that group. The classes nest in the imported Currency class; the currency category
     * itself uses ArithmeticConverter. coulomb and its multiples and fractions fill orders 0 to 5.
     * Ampere and milliampere per second, minute and hour take 6 to 11, and abcoulomb and faraday
     * close the list. The default target milliampere_hour is at order 11.
     */
    private static UnitCategory createChargeCategory() {
        UnitCategory category = createCategory("charge", R.string.ctg_charge_title,
                R.string.ctg_group_electricity, 310, R.drawable.ic_category_electricity, 0, "milliampere_hour",
                ThreadHolder.class);
        addUnit(category, "coulomb", R.string.unit_charge_coulomb,
                R.string.unit_charge_coulomb_symbol, Currency.Coulomb.class);
        addUnit(category, "kilocoulomb", R.string.unit_charge_kilocoulomb,
                R.string.unit_charge_kilocoulomb_symbol, Currency.Kilocoulomb.class);
        addUnit(category, "megacoulomb", R.string.unit_charge_megacoulomb,
                R.string.unit_charge_megacoulomb_symbol, Currency.Megacoulomb.class);
        addUnit(category, "millicoulomb", R.string.unit_charge_millicoulomb,
                R.string.unit_charge_millicoulomb_symbol, Currency.Millicoulomb.class);
        addUnit(category, "microcoulomb", R.string.unit_charge_microcoulomb,
                R.string.unit_charge_microcoulomb_symbol, Currency.Microcoulomb.class);
        addUnit(category, "nanocoulomb", R.string.unit_charge_nanocoulomb,
                R.string.unit_charge_nanocoulomb_symbol, Currency.Nanocoulomb.class);
        addUnit(category, "ampere_second", R.string.unit_charge_ampere_second,
                R.string.unit_charge_ampere_second_symbol, Currency.AmpereSecond.class);
        addUnit(category, "ampere_minute", R.string.unit_charge_ampere_minute,
                R.string.unit_charge_ampere_minute_symbol, Currency.AmpereMinute.class);
        addUnit(category, "ampere_hour", R.string.unit_charge_ampere_hour,
                R.string.unit_charge_ampere_hour_symbol, Currency.AmpereHour.class);
        addUnit(category, "milliampere_second", R.string.unit_charge_milliampere_second,
                R.string.unit_charge_milliampere_second_symbol, Currency.MilliampereSecond.class);
        addUnit(category, "milliampere_minute", R.string.unit_charge_milliampere_minute,
                R.string.unit_charge_milliampere_minute_symbol, Currency.MilliampereMinute.class);
        // milliampere_hour, at order 11, is the default target.
        addUnit(category, "milliampere_hour", R.string.unit_charge_milliampere_hour,
                R.string.unit_charge_milliampere_hour_symbol, Currency.MilliampereHour.class);
        addUnit(category, "abcoulomb", R.string.unit_charge_abcoulomb,
                R.string.unit_charge_abcoulomb_symbol, Currency.Abcoulomb.class);
        addUnit(category, "faraday", R.string.unit_charge_faraday,
                R.string.unit_charge_faraday_symbol, Currency.Faraday.class);
        return category;
    }

    /**
     * Current has nine units, scale 320, OutputHolder as screen, and classes nested in the
     * imported Temperature class. ampere and its multiples and fractions fill orders 0 to 6, then
     * coulomb_per_second and abampere. The default target milliampere is at order 4.
     */
    private static UnitCategory createCurrentCategory() {
        UnitCategory category = createCategory("current", R.string.ctg_current_title,
                R.string.ctg_group_electricity, 320, R.drawable.ic_category_electricity, 0, "milliampere",
                OutputHolder.class);
        addUnit(category, "ampere", R.string.unit_current_ampere,
                R.string.unit_current_ampere_symbol, Temperature.Ampere.class);
        addUnit(category, "kiloampere", R.string.unit_current_kiloampere,
                R.string.unit_current_kiloampere_symbol, Temperature.Kiloampere.class);
        addUnit(category, "megaampere", R.string.unit_current_megaampere,
                R.string.unit_current_megaampere_symbol, Temperature.Megaampere.class);
        addUnit(category, "gigaampere", R.string.unit_current_gigaampere,
                R.string.unit_current_gigaampere_symbol, Temperature.Gigaampere.class);
        addUnit(category, "milliampere", R.string.unit_current_milliampere,
                R.string.unit_current_milliampere_symbol, Temperature.Milliampere.class);
        addUnit(category, "microampere", R.string.unit_current_microampere,
                R.string.unit_current_microampere_symbol, Temperature.Microampere.class);
        addUnit(category, "nanoampere", R.string.unit_current_nanoampere,
                R.string.unit_current_nanoampere_symbol, Temperature.Nanoampere.class);
        addUnit(category, "coulomb_per_second", R.string.unit_current_coulomb_per_second,
                R.string.unit_current_coulomb_per_second_symbol, Temperature.CoulombPerSecond.class);
        addUnit(category, "abampere", R.string.unit_current_abampere,
                R.string.unit_current_abampere_symbol, Temperature.Abampere.class);
        return category;
    }

    /**
     * Voltage has ten units, scale 330, DescriptorHolder as screen, and classes nested in
     * Quantity. volt and its multiples and fractions take orders 0 to 6, then watt_per_ampere,
     * abvolt and statvolt. The default target millivolt is at order 4.
     */
    private static UnitCategory createVoltageCategory() {
        UnitCategory category = createCategory("voltage", R.string.ctg_voltage_title,
                R.string.ctg_group_electricity, 330, R.drawable.ic_category_electricity, 0, "millivolt",
                DescriptorHolder.class);
        addUnit(category, "volt", R.string.unit_voltage_volt,
                R.string.unit_voltage_volt_symbol, Quantity.Volt.class);
        addUnit(category, "kilovolt", R.string.unit_voltage_kilovolt,
                R.string.unit_voltage_kilovolt_symbol, Quantity.Kilovolt.class);
        addUnit(category, "megavolt", R.string.unit_voltage_megavolt,
                R.string.unit_voltage_megavolt_symbol, Quantity.Megavolt.class);
        addUnit(category, "gigavolt", R.string.unit_voltage_gigavolt,
                R.string.unit_voltage_gigavolt_symbol, Quantity.Gigavolt.class);
        addUnit(category, "millivolt", R.string.unit_voltage_millivolt,
                R.string.unit_voltage_millivolt_symbol, Quantity.Millivolt.class);
        addUnit(category, "microvolt", R.string.unit_voltage_microvolt,
                R.string.unit_voltage_microvolt_symbol, Quantity.Microvolt.class);
        addUnit(category, "nanovolt", R.string.unit_voltage_nanovolt,
                R.string.unit_voltage_nanovolt_symbol, Quantity.Nanovolt.class);
        addUnit(category, "watt_per_ampere", R.string.unit_voltage_watt_per_ampere,
                R.string.unit_voltage_watt_per_ampere_symbol, Quantity.WattPerAmpere.class);
        addUnit(category, "abvolt", R.string.unit_voltage_abvolt,
                R.string.unit_voltage_abvolt_symbol, Quantity.Abvolt.class);
        addUnit(category, "statvolt", R.string.unit_voltage_statvolt,
                R.string.unit_voltage_statvolt_symbol, Quantity.Statvolt.class);
        return category;
    }

    /**
     * Resistance has nine units, scale 340, ObjectErrorHolder as screen, and default target
     * kiloohm at order 1. The classes nest in the resistance package's ScaledUnit, written in full
     * because three other ScaledUnit classes are used in this file. ohm takes the Unscaled class
     * at 0, and volt_per_ampere and abohm close the list at 7 and 8.
     */
    private static UnitCategory createResistanceCategory() {
        UnitCategory category = createCategory("resistance", R.string.ctg_resistance_title,
                R.string.ctg_group_electricity, 340, R.drawable.ic_category_electricity, 0, "kiloohm",
                ObjectErrorHolder.class);
        addUnit(category, "ohm", R.string.unit_resistance_ohm,
                R.string.unit_resistance_ohm_symbol,
                casio.calc.units.scaled.ScaledUnit.Unscaled.class);
        addUnit(category, "kiloohm", R.string.unit_resistance_kiloohm,
                R.string.unit_resistance_kiloohm_symbol,
                casio.calc.units.scaled.ScaledUnit.ThousandUnit.class);
        addUnit(category, "megaohm", R.string.unit_resistance_megaohm,
                R.string.unit_resistance_megaohm_symbol,
                casio.calc.units.scaled.ScaledUnit.MegaUnit.class);
        addUnit(category, "gigaohm", R.string.unit_resistance_gigaohm,
                R.string.unit_resistance_gigaohm_symbol,
                casio.calc.units.scaled.ScaledUnit.GigaUnit.class);
        addUnit(category, "milliohm", R.string.unit_resistance_milliohm,
                R.string.unit_resistance_milliohm_symbol,
                casio.calc.units.scaled.ScaledUnit.MilliUnit.class);
        addUnit(category, "microohm", R.string.unit_resistance_microohm,
                R.string.unit_resistance_microohm_symbol,
                casio.calc.units.scaled.ScaledUnit.MicroUnit.class);
        addUnit(category, "nanoohm", R.string.unit_resistance_nanoohm,
                R.string.unit_resistance_nanoohm_symbol,
                casio.calc.units.scaled.ScaledUnit.NanoUnit.class);
        addUnit(category, "volt_per_ampere", R.string.unit_resistance_volt_per_ampere,
                R.string.unit_resistance_volt_per_ampere_symbol,
                casio.calc.units.scaled.ScaledUnit.Standard.class);
        addUnit(category, "abohm", R.string.unit_resistance_abohm,
                R.string.unit_resistance_abohm_symbol,
                casio.calc.units.scaled.ScaledUnit.NanoScaled.class);
        return category;
    }

    /**
     * Capacitance has 13 units, scale 350, ValueHolder as screen, and default target microfarad at
     * order 7. The classes nest in a class named Unit, written with its package to keep it apart
     * from the torque category's Unit. Multiples of farad come first (1 to 5), then fractions (6
     * to 9), then coulomb_per_volt, abfarad and statfarad.
     */
    private static UnitCategory createCapacitanceCategory() {
        UnitCategory category = createCategory("capacitance", R.string.ctg_capacitance_title,
                R.string.ctg_group_electricity, 350, R.drawable.ic_category_electricity, 0, "microfarad",
                ValueHolder.class);
        addUnit(category, "farad", R.string.unit_capacitance_farad,
                R.string.unit_capacitance_farad_symbol, casio.decimal.calc.Unit.Farad.class);
        addUnit(category, "decafarad", R.string.unit_capacitance_decafarad,
                R.string.unit_capacitance_decafarad_symbol, casio.decimal.calc.Unit.Decafarad.class);
        addUnit(category, "hectofarad", R.string.unit_capacitance_hectofarad,
                R.string.unit_capacitance_hectofarad_symbol, casio.decimal.calc.Unit.Hectofarad.class);
        addUnit(category, "kilofarad", R.string.unit_capacitance_kilofarad,
                R.string.unit_capacitance_kilofarad_symbol, casio.decimal.calc.Unit.Kilofarad.class);
        addUnit(category, "megafarad", R.string.unit_capacitance_megafarad,
                R.string.unit_capacitance_megafarad_symbol, casio.decimal.calc.Unit.Megafarad.class);
        addUnit(category, "gigafarad", R.string.unit_capacitance_gigafarad,
                R.string.unit_capacitance_gigafarad_symbol, casio.decimal.calc.Unit.Gigafarad.class);
        addUnit(category, "millifarad", R.string.unit_capacitance_millifarad,
                R.string.unit_capacitance_millifarad_symbol, casio.decimal.calc.Unit.Millifarad.class);
        addUnit(category, "microfarad", R.string.unit_capacitance_microfarad,
                R.string.unit_capacitance_microfarad_symbol, casio.decimal.calc.Unit.Microfarad.class);
        addUnit(category, "nanofarad", R.string.unit_capacitance_nanofarad,
                R.string.unit_capacitance_nanofarad_symbol, casio.decimal.calc.Unit.Nanofarad.class);
        addUnit(category, "picofarad", R.string.unit_capacitance_picofarad,
                R.string.unit_capacitance_picofarad_symbol, casio.decimal.calc.Unit.Picofarad.class);
        addUnit(category, "coulomb_per_volt", R.string.unit_capacitance_coulomb_per_volt,
                R.string.unit_capacitance_coulomb_per_volt_symbol,
                casio.decimal.calc.Unit.CoulombPerVolt.class);
        addUnit(category, "abfarad", R.string.unit_capacitance_abfarad,
                R.string.unit_capacitance_abfarad_symbol, casio.decimal.calc.Unit.Abfarad.class);
        addUnit(category, "statfarad", R.string.unit_capacitance_statfarad,
                R.string.unit_capacitance_statfarad_symbol, casio.decimal.calc.Unit.Statfarad.class);
        return category;
    }

    /**
     * Magnetic flux density has ten units, scale 360, and FileHolder as screen; it is the last of
     * the electricity group. tesla and its multiples and fractions fill orders 0 to 6, followed by
     * weber_per_square_metre at 7, the default target gauss at 8 and gamma at 9. The classes nest
     * in the volume2 package's UnitConverter, written in full.
     */
    private static UnitCategory createMagneticFluxDensityCategory() {
        UnitCategory category = createCategory("magnetic_flux_density", R.string.ctg_magnetic_flux_density_title,
                R.string.ctg_group_electricity, 360, R.drawable.ic_category_electricity, 0, "gauss",
                FileHolder.class);
        addUnit(category, "tesla", R.string.unit_magnetic_flux_density_tesla,
                R.string.unit_magnetic_flux_density_tesla_symbol,
                casio.core.units.volume2.UnitConverter.TeslaUnit.class);
        addUnit(category, "kilotesla", R.string.unit_magnetic_flux_density_kilotesla,
                R.string.unit_magnetic_flux_density_kilotesla_symbol,
                casio.core.units.volume2.UnitConverter.KiloteslaUnit.class);
        addUnit(category, "megatesla", R.string.unit_magnetic_flux_density_megatesla,
                R.string.unit_magnetic_flux_density_megatesla_symbol,
                casio.core.units.volume2.UnitConverter.MegateslaUnit.class);
        addUnit(category, "millitesla", R.string.unit_magnetic_flux_density_millitesla,
                R.string.unit_magnetic_flux_density_millitesla_symbol,
                casio.core.units.volume2.UnitConverter.MilliteslaUnit.class);
        addUnit(category, "microtesla", R.string.unit_magnetic_flux_density_microtesla,
                R.string.unit_magnetic_flux_density_microtesla_symbol,
                casio.core.units.volume2.UnitConverter.MicroteslaUnit.class);
        addUnit(category, "nanotesla", R.string.unit_magnetic_flux_density_nanotesla,
                R.string.unit_magnetic_flux_density_nanotesla_symbol,
                casio.core.units.volume2.UnitConverter.NanoteslaUnit.class);
        addUnit(category, "picotesla", R.string.unit_magnetic_flux_density_picotesla,
                R.string.unit_magnetic_flux_density_picotesla_symbol,
                casio.core.units.volume2.UnitConverter.PicoteslaUnit.class);
        addUnit(category, "weber_per_square_metre", R.string.unit_magnetic_flux_density_weber_per_square_metre,
                R.string.unit_magnetic_flux_density_weber_per_square_metre_symbol,
                casio.core.units.volume2.UnitConverter.WeberPerSquareMetreUnit.class);
        addUnit(category, "gauss", R.string.unit_magnetic_flux_density_gauss,
                R.string.unit_magnetic_flux_density_gauss_symbol,
                casio.core.units.volume2.UnitConverter.GaussUnit.class);
        addUnit(category, "gamma", R.string.unit_magnetic_flux_density_gamma,
                R.string.unit_magnetic_flux_density_gamma_symbol,
                casio.core.units.volume2.UnitConverter.GammaUnit.class);
        return category;
    }

    /**
     * Luminance has eight units, scale 410, CharacterHolder as screen, and the light icon, since
     * it opens that group. The default target candela_per_square_foot is at order 4. Metric
     * luminances and stilb fill orders 0 to 3, the foot and inch units 4 and 5, then apostilb and
     * kiloapostilb. The classes nest in the core area package's UnitConverter.
     */
    private static UnitCategory createLuminanceCategory() {
        UnitCategory category = createCategory("luminance", R.string.ctg_luminance_title,
                R.string.ctg_group_light, 410, R.drawable.ic_category_light, 0, "candela_per_square_foot",
                CharacterHolder.class);
        addUnit(category, "candela_per_square_metre", R.string.unit_luminance_candela_per_square_metre,
                R.string.unit_luminance_candela_per_square_metre_symbol,
                casio.core.units.area.UnitConverter.CandelaPerSquareMetreUnit.class);
        addUnit(category, "kilocandela_per_square_metre", R.string.unit_luminance_kilocandela_per_square_metre,
                R.string.unit_luminance_kilocandela_per_square_metre_symbol,
                casio.core.units.area.UnitConverter.KilocandelaPerSquareMetreUnit.class);
        addUnit(category, "candela_per_square_centimetre", R.string.unit_luminance_candela_per_square_centimetre,
                R.string.unit_luminance_candela_per_square_centimetre_symbol,
                casio.core.units.area.UnitConverter.CandelaPerSquareCentimetreUnit.class);
        addUnit(category, "stilb", R.string.unit_luminance_stilb,
                R.string.unit_luminance_stilb_symbol,
                casio.core.units.area.UnitConverter.StilbUnit.class);
        addUnit(category, "candela_per_square_foot", R.string.unit_luminance_candela_per_square_foot,
                R.string.unit_luminance_candela_per_square_foot_symbol,
                casio.core.units.area.UnitConverter.CandelaPerSquareFootUnit.class);
        addUnit(category, "candela_per_square_inch", R.string.unit_luminance_candela_per_square_inch,
                R.string.unit_luminance_candela_per_square_inch_symbol,
                casio.core.units.area.UnitConverter.CandelaPerSquareInchUnit.class);
        addUnit(category, "apostilb", R.string.unit_luminance_apostilb,
                R.string.unit_luminance_apostilb_symbol,
                casio.core.units.area.UnitConverter.ApostilbUnit.class);
        addUnit(category, "kiloapostilb", R.string.unit_luminance_kiloapostilb,
                R.string.unit_luminance_kiloapostilb_symbol,
                casio.core.units.area.UnitConverter.KiloapostilbUnit.class);
        return category;
    }

    /**
     * Illuminance has seven units, scale 420, ThreadLocalHolder as screen, and classes nested in
     * the imported AreaUnit. lux and lumen_per_square_metre are separate units at 0 and 1, and
     * phot and lumen_per_square_centimetre likewise at 2 and 3. The default target foot_candle, at
     * 4, precedes the lumen per square foot and per square inch units.
     */
    private static UnitCategory createIlluminanceCategory() {
        UnitCategory category = createCategory("illuminance", R.string.ctg_illuminance_title,
                R.string.ctg_group_light, 420, R.drawable.ic_category_light, 0, "foot_candle",
                ThreadLocalHolder.class);
        addUnit(category, "lux", R.string.unit_illuminance_lux,
                R.string.unit_illuminance_lux_symbol, AreaUnit.Lux.class);
        addUnit(category, "lumen_per_square_metre", R.string.unit_illuminance_lumen_per_square_metre,
                R.string.unit_illuminance_lumen_per_square_metre_symbol,
                AreaUnit.LumenPerSquareMetre.class);
        addUnit(category, "phot", R.string.unit_illuminance_phot,
                R.string.unit_illuminance_phot_symbol, AreaUnit.Phot.class);
        addUnit(category, "lumen_per_square_centimetre", R.string.unit_illuminance_lumen_per_square_centimetre,
                R.string.unit_illuminance_lumen_per_square_centimetre_symbol, AreaUnit.LumenPerSquareCentimetre.class);
        addUnit(category, "foot_candle", R.string.unit_illuminance_foot_candle,
                R.string.unit_illuminance_foot_candle_symbol, AreaUnit.FootCandle.class);
        addUnit(category, "lumen_per_square_foot", R.string.unit_illuminance_lumen_per_square_foot,
                R.string.unit_illuminance_lumen_per_square_foot_symbol, AreaUnit.LumenPerSquareFoot.class);
        addUnit(category, "lumen_per_square_inch", R.string.unit_illuminance_lumen_per_square_inch,
                R.string.unit_illuminance_lumen_per_square_inch_symbol, AreaUnit.LumenPerSquareInch.class);
        return category;
    }

    /**
     * Radioactivity has nine units, scale 430, and FloatHolder as screen; it is the last of the
     * light group. becquerel and its multiples fill orders 0 to 3, and curie and its fractions 4
     * to 6, with the default target curie at 4. rutherford and disintegrations_per_second close
     * the list. The classes nest in the radioactivity package's ScaledUnit, named in full.
     */
    private static UnitCategory createRadioactivityCategory() {
        UnitCategory category = createCategory("radioactivity", R.string.ctg_radioactivity_title,
                R.string.ctg_group_light, 430, R.drawable.ic_category_light, 0, "curie",
                FloatHolder.class);
        addUnit(category, "becquerel", R.string.unit_radioactivity_becquerel,
                R.string.unit_radioactivity_becquerel_symbol,
                casio.units.model.radioactivity.ScaledUnit.PlainUnit.class);
        addUnit(category, "kilobecquerel", R.string.unit_radioactivity_kilobecquerel,
                R.string.unit_radioactivity_kilobecquerel_symbol,
                casio.units.model.radioactivity.ScaledUnit.CountUnit.class);
        addUnit(category, "megabecquerel", R.string.unit_radioactivity_megabecquerel,
                R.string.unit_radioactivity_megabecquerel_symbol,
                casio.units.model.radioactivity.ScaledUnit.MillionUnit.class);
        addUnit(category, "gigabecquerel", R.string.unit_radioactivity_gigabecquerel,
                R.string.unit_radioactivity_gigabecquerel_symbol,
                casio.units.model.radioactivity.ScaledUnit.GigabecquerelUnit.class);
        addUnit(category, "curie", R.string.unit_radioactivity_curie,
                R.string.unit_radioactivity_curie_symbol,
                casio.units.model.radioactivity.ScaledUnit.HugeUnit.class);
        addUnit(category, "millicurie", R.string.unit_radioactivity_millicurie,
                R.string.unit_radioactivity_millicurie_symbol,
                casio.units.model.radioactivity.ScaledUnit.LargeUnit.class);
        addUnit(category, "microcurie", R.string.unit_radioactivity_microcurie,
                R.string.unit_radioactivity_microcurie_symbol,
                casio.units.model.radioactivity.ScaledUnit.SmallUnit.class);
        addUnit(category, "rutherford", R.string.unit_radioactivity_rutherford,
                R.string.unit_radioactivity_rutherford_symbol,
                casio.units.model.radioactivity.ScaledUnit.RutherfordUnit.class);
        addUnit(category, "disintegrations_per_second", R.string.unit_radioactivity_disintegrations_per_second,
                R.string.unit_radioactivity_disintegrations_per_second_symbol,
                casio.units.model.radioactivity.ScaledUnit.DisintegrationsPerSecondUnit.class);
        return category;
    }

    /**
     * Data storage has 30 units, scale 510, FileLoader as screen, classes nested in BinaryUnit,
     * and default target kilobyte at order 7; it opens the computing group. bit through block fill
     * orders 0 to 5. Each decimal prefix from kilo to exa then gives a bit unit followed by a byte
     * unit (6 to 17). Each binary prefix from kibi to exbi does the same (18 to 29).
     */
    private static UnitCategory createDataStorageCategory() {
        UnitCategory category = createCategory("data_storage", R.string.ctg_data_storage_title,
                R.string.ctg_group_computing, 510, R.drawable.ic_category_computing, 0, "kilobyte",
                FileLoader.class);
        addUnit(category, "bit", R.string.unit_data_storage_bit,
                R.string.unit_data_storage_bit_symbol, BinaryUnit.Basic.class);
        addUnit(category, "nibble", R.string.unit_data_storage_nibble,
                R.string.unit_data_storage_nibble_symbol, BinaryUnit.Quadbit.class);
        addUnit(category, "byte", R.string.unit_data_storage_byte,
                R.string.unit_data_storage_byte_symbol, BinaryUnit.Byte.class);
        addUnit(category, "octet", R.string.unit_data_storage_octet,
                R.string.unit_data_storage_octet_symbol, BinaryUnit.Octad.class);
        addUnit(category, "word", R.string.unit_data_storage_word,
                R.string.unit_data_storage_word_symbol, BinaryUnit.Word.class);
        addUnit(category, "block", R.string.unit_data_storage_block,
                R.string.unit_data_storage_block_symbol, BinaryUnit.FourKibibit.class);
        addUnit(category, "kilobit", R.string.unit_data_storage_kilobit,
                R.string.unit_data_storage_kilobit_symbol, BinaryUnit.Kilobit.class);
        addUnit(category, "kilobyte", R.string.unit_data_storage_kilobyte,
                R.string.unit_data_storage_kilobyte_symbol, BinaryUnit.Kilobyte.class);
        addUnit(category, "megabit", R.string.unit_data_storage_megabit,
                R.string.unit_data_storage_megabit_symbol, BinaryUnit.Megabit.class);
        addUnit(category, "megabyte", R.string.unit_data_storage_megabyte,
                R.string.unit_data_storage_megabyte_symbol, BinaryUnit.Megabyte.class);
        addUnit(category, "gigabit", R.string.unit_data_storage_gigabit,
                R.string.unit_data_storage_gigabit_symbol, BinaryUnit.Gigabit.class);
        addUnit(category, "gigabyte", R.string.unit_data_storage_gigabyte,
                R.string.unit_data_storage_gigabyte_symbol, BinaryUnit.Gigabyte.class);
        addUnit(category, "terabit", R.string.unit_data_storage_terabit,
                R.string.unit_data_storage_terabit_symbol, BinaryUnit.Terabit.class);
        addUnit(category, "terabyte", R.string.unit_data_storage_terabyte,
                R.string.unit_data_storage_terabyte_symbol, BinaryUnit.Terabyte.class);
        addUnit(category, "petabit", R.string.unit_data_storage_petabit,
                R.string.unit_data_storage_petabit_symbol, BinaryUnit.Petabit.class);
        addUnit(category, "petabyte", R.string.unit_data_storage_petabyte,
                R.string.unit_data_storage_petabyte_symbol, BinaryUnit.Petabyte.class);
        addUnit(category, "exabit", R.string.unit_data_storage_exabit,
                R.string.unit_data_storage_exabit_symbol, BinaryUnit.Exabit.class);
        addUnit(category, "exabyte", R.string.unit_data_storage_exabyte,
                R.string.unit_data_storage_exabyte_symbol, BinaryUnit.Exabyte.class);
        // The binary-prefix units start here at order 18, again with bit before byte for each
        // prefix.
        addUnit(category, "kibibit", R.string.unit_data_storage_kibibit,
                R.string.unit_data_storage_kibibit_symbol, BinaryUnit.Kibibit.class);
        addUnit(category, "kibibyte", R.string.unit_data_storage_kibibyte,
                R.string.unit_data_storage_kibibyte_symbol, BinaryUnit.EightKibibit.class);
        addUnit(category, "mebibit", R.string.unit_data_storage_mebibit,
                R.string.unit_data_storage_mebibit_symbol, BinaryUnit.Mebibit.class);
        addUnit(category, "mebibyte", R.string.unit_data_storage_mebibyte,
                R.string.unit_data_storage_mebibyte_symbol, BinaryUnit.Mebibyte.class);
        addUnit(category, "gibibit", R.string.unit_data_storage_gibibit,
                R.string.unit_data_storage_gibibit_symbol, BinaryUnit.Gibibit.class);
        addUnit(category, "gibibyte", R.string.unit_data_storage_gibibyte,
                R.string.unit_data_storage_gibibyte_symbol, BinaryUnit.Gibibyte.class);
        addUnit(category, "tebibit", R.string.unit_data_storage_tebibit,
                R.string.unit_data_storage_tebibit_symbol, BinaryUnit.Tebibit.class);
        addUnit(category, "tebibyte", R.string.unit_data_storage_tebibyte,
                R.string.unit_data_storage_tebibyte_symbol, BinaryUnit.Tebibyte.class);
        addUnit(category, "pebibit", R.string.unit_data_storage_pebibit,
                R.string.unit_data_storage_pebibit_symbol, BinaryUnit.Pebibit.class);
        addUnit(category, "pebibyte", R.string.unit_data_storage_pebibyte,
                R.string.unit_data_storage_pebibyte_symbol, BinaryUnit.Pebibyte.class);
        addUnit(category, "exbibit", R.string.unit_data_storage_exbibit,
                R.string.unit_data_storage_exbibit_symbol, BinaryUnit.Exbibit.class);
        addUnit(category, "exbibyte", R.string.unit_data_storage_exbibyte,
                R.string.unit_data_storage_exbibyte_symbol, BinaryUnit.EightExbibit.class);
        return category;
    }

    /**
     * Data transfer has 26 units, scale 520, SettingsHolder as screen, default target
     * megabyte_per_second at order 9, and classes nested in MemoryContextBase. Unlike data
     * storage, bit and byte rates are not interleaved. Decimal bit rates fill orders 0 to 6,
     * decimal byte rates 7 to 13, binary bit rates 14 to 19 and binary byte rates 20 to 25. No
     * nibble, word or block rate is added.
     */
    private static UnitCategory createDataTransferCategory() {
        UnitCategory category = createCategory("data_transfer", R.string.ctg_data_transfer_title,
                R.string.ctg_group_computing, 520, R.drawable.ic_category_computing, 0, "megabyte_per_second",
                SettingsHolder.class);
        addUnit(category, "bit_per_second", R.string.unit_data_transfer_bit_per_second,
                R.string.unit_data_transfer_bit_per_second_symbol,
                MemoryContextBase.MemoryPrecision1.class);
        addUnit(category, "kilobit_per_second", R.string.unit_data_transfer_kilobit_per_second,
                R.string.unit_data_transfer_kilobit_per_second_symbol,
                MemoryContextBase.MemoryPrecisionThousand.class);
        addUnit(category, "megabit_per_second", R.string.unit_data_transfer_megabit_per_second,
                R.string.unit_data_transfer_megabit_per_second_symbol,
                MemoryContextBase.MemoryPrecisionMega.class);
        addUnit(category, "gigabit_per_second", R.string.unit_data_transfer_gigabit_per_second,
                R.string.unit_data_transfer_gigabit_per_second_symbol,
                MemoryContextBase.MemoryPrecisionGiga.class);
        addUnit(category, "terabit_per_second", R.string.unit_data_transfer_terabit_per_second,
                R.string.unit_data_transfer_terabit_per_second_symbol,
                MemoryContextBase.MemoryPrecisionTera.class);
        addUnit(category, "petabit_per_second", R.string.unit_data_transfer_petabit_per_second,
                R.string.unit_data_transfer_petabit_per_second_symbol,
                MemoryContextBase.MemoryPrecisionPeta.class);
        addUnit(category, "exabit_per_second", R.string.unit_data_transfer_exabit_per_second,
                R.string.unit_data_transfer_exabit_per_second_symbol,
                MemoryContextBase.MemoryPrecisionExa.class);
        // byte_per_second opens the decimal byte rates at order 7.
        addUnit(category, "byte_per_second", R.string.unit_data_transfer_byte_per_second,
                R.string.unit_data_transfer_byte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8.class);
        addUnit(category, "kilobyte_per_second", R.string.unit_data_transfer_kilobyte_per_second,
                R.string.unit_data_transfer_kilobyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8Thousand.class);
        addUnit(category, "megabyte_per_second", R.string.unit_data_transfer_megabyte_per_second,
                R.string.unit_data_transfer_megabyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8Mega.class);
        addUnit(category, "gigabyte_per_second", R.string.unit_data_transfer_gigabyte_per_second,
                R.string.unit_data_transfer_gigabyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8Giga.class);
        addUnit(category, "terabyte_per_second", R.string.unit_data_transfer_terabyte_per_second,
                R.string.unit_data_transfer_terabyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8Tera.class);
        addUnit(category, "petabyte_per_second", R.string.unit_data_transfer_petabyte_per_second,
                R.string.unit_data_transfer_petabyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8Peta.class);
        addUnit(category, "exabyte_per_second", R.string.unit_data_transfer_exabyte_per_second,
                R.string.unit_data_transfer_exabyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8Exa.class);
        // kibibit_per_second opens the binary bit rates at order 14; the binary byte rates follow
        // from 20.
        addUnit(category, "kibibit_per_second", R.string.unit_data_transfer_kibibit_per_second,
                R.string.unit_data_transfer_kibibit_per_second_symbol,
                MemoryContextBase.MemoryPrecision1024.class);
        addUnit(category, "mebibit_per_second", R.string.unit_data_transfer_mebibit_per_second,
                R.string.unit_data_transfer_mebibit_per_second_symbol,
                MemoryContextBase.MemoryPrecision1048576.class);
        addUnit(category, "gibibit_per_second", R.string.unit_data_transfer_gibibit_per_second,
                R.string.unit_data_transfer_gibibit_per_second_symbol,
                MemoryContextBase.MemoryPrecision1073741824.class);
        addUnit(category, "tebibit_per_second", R.string.unit_data_transfer_tebibit_per_second,
                R.string.unit_data_transfer_tebibit_per_second_symbol,
                MemoryContextBase.MemoryPrecision1099511627776.class);
        addUnit(category, "pebibit_per_second", R.string.unit_data_transfer_pebibit_per_second,
                R.string.unit_data_transfer_pebibit_per_second_symbol,
                MemoryContextBase.MemoryPrecision1125899906842624.class);
        addUnit(category, "exbibit_per_second", R.string.unit_data_transfer_exbibit_per_second,
                R.string.unit_data_transfer_exbibit_per_second_symbol,
                MemoryContextBase.MemoryPrecision1152921504606846976.class);
        addUnit(category, "kibibyte_per_second", R.string.unit_data_transfer_kibibyte_per_second,
                R.string.unit_data_transfer_kibibyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8192.class);
        addUnit(category, "mebibyte_per_second", R.string.unit_data_transfer_mebibyte_per_second,
                R.string.unit_data_transfer_mebibyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8388608.class);
        addUnit(category, "gibibyte_per_second", R.string.unit_data_transfer_gibibyte_per_second,
                R.string.unit_data_transfer_gibibyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8589934592.class);
        addUnit(category, "tebibyte_per_second", R.string.unit_data_transfer_tebibyte_per_second,
                R.string.unit_data_transfer_tebibyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision8796093022208.class);
        addUnit(category, "pebibyte_per_second", R.string.unit_data_transfer_pebibyte_per_second,
                R.string.unit_data_transfer_pebibyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision9007199254740992.class);
        addUnit(category, "exbibyte_per_second", R.string.unit_data_transfer_exbibyte_per_second,
                R.string.unit_data_transfer_exbibyte_per_second_symbol,
                MemoryContextBase.MemoryPrecision9223372036854775808.class);
        return category;
    }

    /**
     * Astronomical has 11 units, scale 610, FieldHolder as screen, and default target
     * astronomical_unit at order 7; it opens the other group and passes a description resource.
     * kilometre and mile repeat codes from the length category but are separate units with
     * different classes. Light-time distances from light_second to light_year fill orders 2 to 6,
     * and parsec and its two multiples close the list at 8 to 10.
     */
    private static UnitCategory createAstronomicalCategory() {
        UnitCategory category = createCategory("astronomical", R.string.ctg_astronomical_title,
                R.string.ctg_group_other, 610, R.drawable.ic_category_other, R.string.ctg_astronomical_description, "astronomical_unit",
                FieldHolder.class);
        addUnit(category, "kilometre", R.string.unit_astronomical_kilometre,
                R.string.unit_astronomical_kilometre_symbol,
                casio.d.i.units2.UnitConverter.OneUnit.class);
        addUnit(category, "mile", R.string.unit_astronomical_mile,
                R.string.unit_astronomical_mile_symbol,
                casio.d.i.units2.UnitConverter.MileUnit.class);
        addUnit(category, "light_second", R.string.unit_astronomical_light_second,
                R.string.unit_astronomical_light_second_symbol,
                casio.d.i.units2.UnitConverter.LightSpeedUnit.class);
        addUnit(category, "light_minute", R.string.unit_astronomical_light_minute,
                R.string.unit_astronomical_light_minute_symbol,
                casio.d.i.units2.UnitConverter.LightMinuteUnit.class);
        addUnit(category, "light_hour", R.string.unit_astronomical_light_hour,
                R.string.unit_astronomical_light_hour_symbol,
                casio.d.i.units2.UnitConverter.LightHourUnit.class);
        addUnit(category, "light_day", R.string.unit_astronomical_light_day,
                R.string.unit_astronomical_light_day_symbol,
                casio.d.i.units2.UnitConverter.LightDayUnit.class);
        addUnit(category, "light_year", R.string.unit_astronomical_light_year,
                R.string.unit_astronomical_light_year_symbol,
                casio.d.i.units2.UnitConverter.LightYearUnit.class);
        addUnit(category, "astronomical_unit", R.string.unit_astronomical_astronomical_unit,
                R.string.unit_astronomical_astronomical_unit_symbol,
                casio.d.i.units2.UnitConverter.AstronomicalUnit.class);
        addUnit(category, "parsec", R.string.unit_astronomical_parsec,
                R.string.unit_astronomical_parsec_symbol,
                casio.d.i.units2.UnitConverter.ParsecUnit.class);
        addUnit(category, "megaparsec", R.string.unit_astronomical_megaparsec,
                R.string.unit_astronomical_megaparsec_symbol,
                casio.d.i.units2.UnitConverter.ParsecScaleUnit.class);
        addUnit(category, "gigaparsec", R.string.unit_astronomical_gigaparsec,
                R.string.unit_astronomical_gigaparsec_symbol,
                casio.d.i.units2.UnitConverter.ProductUnit.class);
        return category;
    }

    /**
     * Prefixes has 21 units, scale 620, WriterHolder as screen, and default target kilo at order
     * 8. one comes first at order 0; the prefixes then run from the largest, yotta, down to the
     * smallest, yocto, at 20. The classes nest in the RateConverter of the converter's rate
     * package, written in full to keep them apart from the energy category's RateConverter.
     */
    private static UnitCategory createPrefixesCategory() {
        UnitCategory category = createCategory("prefixes", R.string.ctg_prefixes_title,
                R.string.ctg_group_other, 620, R.drawable.ic_category_other, R.string.ctg_prefixes_description, "kilo",
                WriterHolder.class);
        addUnit(category, "one", R.string.unit_prefixes_one,
                R.string.unit_prefixes_one_symbol,
                casio.converter.units.rate.RateConverter.OneConverter.class);
        addUnit(category, "yotta", R.string.unit_prefixes_yotta,
                R.string.unit_prefixes_yotta_symbol,
                casio.converter.units.rate.RateConverter.YottaConverter.class);
        addUnit(category, "zetta", R.string.unit_prefixes_zetta,
                R.string.unit_prefixes_zetta_symbol,
                casio.converter.units.rate.RateConverter.ZettaConverter.class);
        addUnit(category, "exa", R.string.unit_prefixes_exa,
                R.string.unit_prefixes_exa_symbol,
                casio.converter.units.rate.RateConverter.ExaConverter.class);
        addUnit(category, "peta", R.string.unit_prefixes_peta,
                R.string.unit_prefixes_peta_symbol,
                casio.converter.units.rate.RateConverter.PetaConverter.class);
        addUnit(category, "tera", R.string.unit_prefixes_tera,
                R.string.unit_prefixes_tera_symbol,
                casio.converter.units.rate.RateConverter.TeraConverter.class);
        addUnit(category, "giga", R.string.unit_prefixes_giga,
                R.string.unit_prefixes_giga_symbol,
                casio.converter.units.rate.RateConverter.GigaConverter.class);
        addUnit(category, "mega", R.string.unit_prefixes_mega,
                R.string.unit_prefixes_mega_symbol,
                casio.converter.units.rate.RateConverter.MegaConverter.class);
        addUnit(category, "kilo", R.string.unit_prefixes_kilo,
                R.string.unit_prefixes_kilo_symbol,
                casio.converter.units.rate.RateConverter.KiloConverter.class);
        addUnit(category, "hecto", R.string.unit_prefixes_hecto,
                R.string.unit_prefixes_hecto_symbol,
                casio.converter.units.rate.RateConverter.HectoConverter.class);
        addUnit(category, "deca", R.string.unit_prefixes_deca,
                R.string.unit_prefixes_deca_symbol,
                casio.converter.units.rate.RateConverter.DecaConverter.class);
        addUnit(category, "deci", R.string.unit_prefixes_deci,
                R.string.unit_prefixes_deci_symbol,
                casio.converter.units.rate.RateConverter.DeciConverter.class);
        addUnit(category, "centi", R.string.unit_prefixes_centi,
                R.string.unit_prefixes_centi_symbol,
                casio.converter.units.rate.RateConverter.CentiConverter.class);
        addUnit(category, "milli", R.string.unit_prefixes_milli,
                R.string.unit_prefixes_milli_symbol,
                casio.converter.units.rate.RateConverter.MilliConverter.class);
        addUnit(category, "micro", R.string.unit_prefixes_micro,
                R.string.unit_prefixes_micro_symbol,
                casio.converter.units.rate.RateConverter.MicroConverter.class);
        addUnit(category, "nano", R.string.unit_prefixes_nano,
                R.string.unit_prefixes_nano_symbol,
                casio.converter.units.rate.RateConverter.NanoConverter.class);
        addUnit(category, "pico", R.string.unit_prefixes_pico,
                R.string.unit_prefixes_pico_symbol,
                casio.converter.units.rate.RateConverter.PicoConverter.class);
        addUnit(category, "femto", R.string.unit_prefixes_femto,
                R.string.unit_prefixes_femto_symbol,
                casio.converter.units.rate.RateConverter.FemtoConverter.class);
        addUnit(category, "atto", R.string.unit_prefixes_atto,
                R.string.unit_prefixes_atto_symbol,
                casio.converter.units.rate.RateConverter.DefaultRateConverter.class);
        addUnit(category, "zepto", R.string.unit_prefixes_zepto,
                R.string.unit_prefixes_zepto_symbol,
                casio.converter.units.rate.RateConverter.ZeptoConverter.class);
        addUnit(category, "yocto", R.string.unit_prefixes_yocto,
                R.string.unit_prefixes_yocto_symbol,
                casio.converter.units.rate.RateConverter.YoctoConverter.class);
        return category;
    }

    /**
     * Counting has 15 units, scale 630, ObjectStreamHolder as screen, and default target dozen at
     * order 3. Whole groups come first: one, pair, half dozen, dozen, baker's dozen and gross (0
     * to 5). The fractions half to tenth follow (6 to 14), each with its own ScaledConversion
     * class. The codes one and quarter also occur in the prefixes and mass categories.
     */
    private static UnitCategory createCountingCategory() {
        UnitCategory category = createCategory("counting", R.string.ctg_counting_title,
                R.string.ctg_group_other, 630, R.drawable.ic_category_other, R.string.ctg_counting_description, "dozen",
                ObjectStreamHolder.class);
        addUnit(category, "one", R.string.unit_counting_one,
                R.string.unit_counting_one_symbol, ScaledConversion.One.class);
        addUnit(category, "pair", R.string.unit_counting_pair,
                R.string.unit_counting_pair_symbol, ScaledConversion.Pair.class);
        addUnit(category, "half_dozen", R.string.unit_counting_half_dozen,
                R.string.unit_counting_half_dozen_symbol, ScaledConversion.HalfDozen.class);
        addUnit(category, "dozen", R.string.unit_counting_dozen,
                R.string.unit_counting_dozen_symbol, ScaledConversion.Dozen.class);
        addUnit(category, "bakers_dozen", R.string.unit_counting_bakers_dozen,
                R.string.unit_counting_bakers_dozen_symbol, ScaledConversion.BakersDozen.class);
        addUnit(category, "gross", R.string.unit_counting_gross,
                R.string.unit_counting_gross_symbol, ScaledConversion.Gross.class);
        addUnit(category, "half", R.string.unit_counting_half,
                R.string.unit_counting_half_symbol, ScaledConversion.Half.class);
        addUnit(category, "third", R.string.unit_counting_third,
                R.string.unit_counting_third_symbol, ScaledConversion.Third.class);
        addUnit(category, "quarter", R.string.unit_counting_quarter,
                R.string.unit_counting_quarter_symbol, ScaledConversion.Quarter.class);
        addUnit(category, "fifth", R.string.unit_counting_fifth,
                R.string.unit_counting_fifth_symbol, ScaledConversion.Fifth.class);
        addUnit(category, "sixth", R.string.unit_counting_sixth,
                R.string.unit_counting_sixth_symbol, ScaledConversion.Sixth.class);
        addUnit(category, "seventh", R.string.unit_counting_seventh,
                R.string.unit_counting_seventh_symbol, ScaledConversion.Seventh.class);
        addUnit(category, "eighth", R.string.unit_counting_eighth,
                R.string.unit_counting_eighth_symbol, ScaledConversion.Eighth.class);
        addUnit(category, "ninth", R.string.unit_counting_ninth,
                R.string.unit_counting_ninth_symbol, ScaledConversion.Ninth.class);
        addUnit(category, "tenth", R.string.unit_counting_tenth,
                R.string.unit_counting_tenth_symbol, ScaledConversion.Tenth.class);
        return category;
    }

    /**
     * Water hardness has five units and scale 640, the highest scale and the last add in
     * createCategories; LogBuffer is its screen and its classes nest in ExchangeRates. The
     * concentrations milligram_per_litre, ppm and gram_per_litre take orders 0 to 2. french_degree
     * follows at 3, and the default target german_degree is the last unit, at order 4.
     */
    private static UnitCategory createWaterHardnessCategory() {
        UnitCategory category = createCategory("water_hardness", R.string.ctg_water_hardness_title,
                R.string.ctg_group_other, 640, R.drawable.ic_category_other, R.string.ctg_water_hardness_description, "german_degree",
                LogBuffer.class);
        addUnit(category, "milligram_per_litre", R.string.unit_water_hardness_milligram_per_litre,
                R.string.unit_water_hardness_milligram_per_litre_symbol,
                ExchangeRates.MilligramPerLitre.class);
        addUnit(category, "ppm", R.string.unit_water_hardness_ppm,
                R.string.unit_water_hardness_ppm_symbol, ExchangeRates.PartsPerMillion.class);
        addUnit(category, "gram_per_litre", R.string.unit_water_hardness_gram_per_litre,
                R.string.unit_water_hardness_gram_per_litre_symbol,
                ExchangeRates.GramPerLitre.class);
        addUnit(category, "french_degree", R.string.unit_water_hardness_french_degree,
                R.string.unit_water_hardness_french_degree_symbol,
                ExchangeRates.FrenchDegree.class);
        addUnit(category, "german_degree", R.string.unit_water_hardness_german_degree,
                R.string.unit_water_hardness_german_degree_symbol,
                ExchangeRates.GermanDegree.class);
        return category;
    }
}
