/*
 * Adapts a ModelMapper to ThrowingFunction: apply casts its input to ModelMapper.ModelItem, so any
 * other type throws ClassCastException, and then delegates to ModelMapper.applyMapping.
 */
package unnamed;

public final class ModelMapperFunction implements ThrowingFunction {

    public final ModelMapper function;

    public ModelMapperFunction(ModelMapper modelMapper) {
        this.function = modelMapper;
    }

    public static ThrowingFunction create(ModelMapper mapper) {
        return new ModelMapperFunction(mapper);
    }

    @Override
    public Object apply(Object value) {
        return ModelMapper.applyMapping(this.function, (ModelMapper.ModelItem) value);
    }

}
