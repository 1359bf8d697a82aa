// Stand-in for the LeanCloud SDK (com.avos.avoscloud), which no registry serves. This machine has no
// LeanCloud account or network, so every query fails as it would on a phone that cannot reach it.
package com.avos.avoscloud;

public abstract class GetCallback<T extends AVObject> {
    public abstract void done(T object, AVException e);
}
