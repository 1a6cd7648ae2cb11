package unnamed;

public final class ArrayAppendAction extends KotlinLambda implements Function2 {
    public final IntHolder index;
    public final CoroutineContextNode[] elements;

    public ArrayAppendAction(CoroutineContextNode[] elements, IntHolder index) {
        super(2);
        this.elements = elements;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        appendElement((VoidResult) p1, (CoroutineContextNode.ContextElement) p2);
        return VoidResult.INSTANCE;
    }

    public final void appendElement(VoidResult ignored, CoroutineContextNode.ContextElement element) {
        Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContextNode[] array = this.elements;
        IntHolder counter = this.index;
        // Post-increment on the shared holder, so calls fill slots 0, 1, 2… in call order; the
        // array must fit every call or the write throws.
        int i = counter.value;
        counter.value = i + 1;
        array[i] = element;
    }
}
