package unnamed;

public interface ConfigMapper {
    
    /**
     * Maps an event batch to an event payload.
     */
    EventPayload mapEvents(EventBatch batch);
    
    /**
     * Maps a Callback2 to another Callback2.
     */
    Callback2 map(Callback2 config);
}
