package unnamed;

/**
 * The body of an action request (follow, like, report, buy...): the server only says that it was
 * done, so it carries no fields.
 */
public class ActionResponse {
}
