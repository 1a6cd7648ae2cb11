package unnamed;

public interface ConfigMapper {
    
    /**
     * Maps an event batch to an event payload.
     */
    LoadResult mapEvents(EventBatch batch);
    
    /**
     * Maps a JsonResult to another JsonResult.
     */
    JsonResult map(JsonResult config);
}
