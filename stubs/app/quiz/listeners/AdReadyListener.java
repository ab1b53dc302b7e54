// Stand-in for a mediation SDK's ad-ready listener, called only by AdStateListener's unreachable kinds 16 and 17.
package app.quiz.listeners;

public class AdReadyListener {
    public void storeValue() {
    }
}
