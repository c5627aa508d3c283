#!/usr/bin/env python3
"""Keeps build/leave-out.txt true: brings files into the build and keeps out the ones that fail.
usage: python3 build/leave-out.py [--retry PREFIX ...] [--all]
  --retry PREFIX: first drops the lines whose path starts with PREFIX
                  (e.g. com/example/vapestore/data/ or app/ui/screens/LoginScreen.kt)
  --all:          drops every line but the decompiled library copies kept out on purpose
Then compiles (mvn -B -o compile, fresh class output each time) again and again, appending each
file that fails (with its first error as the reason), until the build passes; files a clash
knocked out are then tried again one at a time."""
import re, subprocess, sys, os, shutil
args=sys.argv[1:]
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)),'..'))
LO='build/leave-out.txt'
lines=open(LO).read().splitlines()
# Decompiled library copies (and Room's generated DAO) that stay out on purpose, reasons by hand.
PIN=re.compile(r'^(androidx/compose/runtime/|androidx/compose/ui/text/(b_2|e_2|f_2)\.kt|androidx/compose/foundation/text/input/internal/d_2\.java|androidx/room/(ActionCoroutine|SuspendActions)\.kt|app/compose/(BackHandlerInfo|DisposeHandler|EffectDisposer|LocalValues|MultiSuspendLambda|UiLambda)\.kt|app/ui/(DispatchAdapter|ScreenLambda|NavDestinationContent|NavigationActionLambda|CategoryItemClickLibraryCase)\.kt|app/ui/screens/(AdminActionLibraryCases|ComposeLambdaLibraryCase|TopBarActionsLambda|TopBarActions|ListItemContent3|ListItemContent3LibraryCase)\.kt|app/ui/screens/FetchAction\.java|app/ui/AnimatedVisibilityContent\.java|app/ui/gesture/|auth/|core/base/|d/|com/example/vapestore/data/local/WishlistDao_Impl\.java)')
if '--all' in args:
    lines=[l for l in lines if l.startswith('#') or PIN.match(l)]
if '--retry' in args:
    pre=[a for a in args[args.index('--retry')+1:] if not a.startswith('--')]
    lines=[l for l in lines if l.startswith('#') or not any(l.split('\t')[0].startswith(p) for p in pre)]
open(LO,'w').write('\n'.join(lines)+'\n')
kre=re.compile(r'^\[ERROR\] file://[^ ]*/target/main-src/(\S+?\.kt):\d+:\d+ (.*)$')
jre=re.compile(r'^\[ERROR\] \S*/target/main-src/(\S+?\.java):\[\d+,\d+\] (.*)$')
are=re.compile(r'^\[ERROR\] \S*/target/main-src/(\S+?\.java):\d+: error: (.*)$')
def compile():
    # Fresh class output each time: a stale class of a file now left out could hide an error.
    for d in ('target/classes','target/generated-sources/kapt','target/kapt-output'):
        shutil.rmtree(d,ignore_errors=True)
    if os.path.exists('target/.aar-classes'): os.remove('target/.aar-classes')
    return subprocess.run(['mvn','-B','-o','compile'],capture_output=True,text=True).stdout
AMBIG=('Overload resolution ambiguity','Redeclaration','Conflicting overloads')
retried=False
for it in range(60):
    out=compile()
    bad={}
    for line in out.splitlines():
        m=kre.match(line) or jre.match(line) or are.match(line)
        if m and m.group(1) not in bad:
            bad[m.group(1)]=m.group(2).strip()[:160]
    if not bad:
        if 'BUILD SUCCESS' in out:
            print('iteration',it,'build passes')
            if not retried:
                # A clash knocks out both sides; once the build passes, try each such file alone.
                retried=True
                cur=open(LO).read().splitlines()
                for l in [l for l in cur if not l.startswith('#') and any(a in l for a in AMBIG)]:
                    trial=[x for x in open(LO).read().splitlines() if x!=l]
                    open(LO,'w').write('\n'.join(trial)+'\n')
                    ok='BUILD SUCCESS' in compile()
                    print('retried',l.split('\t')[0],'->','in' if ok else 'out',flush=True)
                    if not ok: open(LO,'w').write('\n'.join(trial+[l])+'\n')
        else: print('iteration',it,'FAILED without file errors:\n'+out[-4000:])
        break
    print('iteration',it,len(bad),'files left out:',' '.join(sorted(bad))[:3000],flush=True)
    with open(LO,'a') as f:
        for p,r in sorted(bad.items()):
            f.write(f'{p}\t{r}\n')
