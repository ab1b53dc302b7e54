// Stand-in for a library transition/animation source, used only by unreachable parts of AppCallbackHandler.
package events;

public class ChangeSource {}
