package unnamed;

import com.google.gson.TypeAdapter;

import java.lang.reflect.Type;

/**
 * Defers conversion until get is called; factory is stored but never used here.
 */
public class TypeBoundSupplier implements ListSupplier {
    public final ConverterFactory factory;
    public final TypeAdapter converter;
    public final Type type;

    public TypeBoundSupplier(ConverterFactory factory, TypeAdapter converter, Type type) {
        this.factory = factory;
        this.converter = converter;
        this.type = type;
    }

    @Override
    public Object get() {
        return this.converter.convert(this.type);
    }
}
