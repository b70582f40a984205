/*
 * Stand-in for PermissionsDispatcher's GrantableRequest (the library is not served here): a request
 * kept while the permission dialog is open, run by grant once the permission is given.
 */
package permissions.dispatcher;

public interface GrantableRequest {
    void proceed();

    void cancel();

    void grant();
}
