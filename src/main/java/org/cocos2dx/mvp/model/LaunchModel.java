/*
 * Keeps the RepositoryManager it was built with; no method here reads it.
 */
package org.cocos2dx.mvp.model;

import d.e.a.d.RepositoryManager;

import org.cocos2dx.mvp.contract.LaunchContract;

/**
 * The launch screen fetches nothing; the model only holds the repository manager it is given.
 */
public class LaunchModel implements LaunchContract.Model {
    /**
     * Final, so it stays the instance given at construction.
     */
    public final RepositoryManager mRepositoryManager;

    public LaunchModel(RepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }
}
